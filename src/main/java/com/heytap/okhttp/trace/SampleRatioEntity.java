package com.heytap.okhttp.trace;

/**
 * The share of requests that are traced, as the cloud config gives it. The app reads none of its
 * fields.
 */
public class SampleRatioEntity {
}
