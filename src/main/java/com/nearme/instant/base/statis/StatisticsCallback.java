/*
 * Supplies the user's SSO id and region to the statistics parameters.
 */
package com.nearme.instant.base.statis;

public interface StatisticsCallback {
    String getSSOID();
    String getRegion();
}
