/*
 * Reports which of two device brand checks matches the current device.
 */
package com.nearme.module.app;

public interface BrandFlavor {

    boolean isBrandP();

    boolean isBrandR();
}
