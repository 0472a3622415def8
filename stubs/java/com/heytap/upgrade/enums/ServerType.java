/*
 * Stands in for the upgrade SDK's choice of upgrade server: the normal one or the test one.
 */
package com.heytap.upgrade.enums;

public enum ServerType {
    SERVER_NORMAL,
    SERVER_TEST
}
