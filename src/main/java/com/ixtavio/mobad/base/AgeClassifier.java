package com.ixtavio.mobad.base;

/**
 * Tells the ad SDK the user's age class, asked each time an ad is requested.
 */
public interface AgeClassifier {
    String getClassifyByAge();
}
