/*
 * One RemoveGameTask progress event: two outcome flags and the affected app record.
 */
package com.nearme.instant.game;

import app.core.AppInfoBean;

class RemoveGameProgress {
    boolean succeeded;
    boolean failed;
    AppInfoBean appInfo;
}
