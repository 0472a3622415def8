// Stands in for the ad SDK's options of a native splash ad.
package com.ixtavio.mobad.api.nativead;

public class NativeSplashParams {
}
