/*
 * Adds withKey and filter to ClearableList; each returns a FilterableList, so calls can chain.
 */
package com.heytap.common;

import app.core.ValueProvider;

public interface FilterableList<T> extends ClearableList<T> { FilterableList<T> withKey(String key);
 FilterableList<T> filter(ValueProvider<Boolean> predicate);}
