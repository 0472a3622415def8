// Stands in for the base exception of the OAPS routing SDK: a failure while reading or building
// the parameters of an OAPS call.
package com.fenrenia.oaps;

public class OapsException extends Exception {
    public OapsException(String message) {
        super(message);
    }
}
