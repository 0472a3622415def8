/*
 * Declares no members of its own; everything is inherited from the transaction package's
 * ISchedulers.
 */
package com.nearme.scheduler;

import app.core.KeepAnnotation;

@KeepAnnotation
public  interface ISchedulers extends com.nearme.transaction.ISchedulers {
}
