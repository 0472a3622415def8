package com.nearme.play.common.stat;

/**
 * The page-side tracker on whose behalf a batch of card exposures is reported (see
 * ExposureReporter and the service registry's reportCardExposure).
 */
public interface ExposureContext {
}
