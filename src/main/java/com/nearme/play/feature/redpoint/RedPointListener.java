/*
 * Empty type that RedPointManager passes to the calculator's registerListener.
 */
package com.nearme.play.feature.redpoint;

public interface RedPointListener {

}
