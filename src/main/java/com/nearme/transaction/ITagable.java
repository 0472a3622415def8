/*
 * Exposes a string tag by which TransactionManager.cancel selects transactions.
 */
package com.nearme.transaction;

import app.core.KeepAnnotation;

@KeepAnnotation
public interface ITagable {

    String getTag();
}
