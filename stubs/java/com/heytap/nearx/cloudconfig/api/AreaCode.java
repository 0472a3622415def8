/*
 * Stands in for the cloud configuration SDK's service areas.
 */
package com.heytap.nearx.cloudconfig.api;

public enum AreaCode {
    CN,
    SEA,
    SA
}
