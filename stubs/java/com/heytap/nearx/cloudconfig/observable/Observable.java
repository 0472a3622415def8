/*
 * Stands in for the cloud configuration SDK's observable value (a config entry that changes when
 * the config is updated). Nothing in the app subscribes to one.
 */
package com.heytap.nearx.cloudconfig.observable;

public class Observable<T> {
}
