// Stands in for the OAPS SDK's parameter exception: a key that the parameter map lacks or a value
// of another type than the one asked for.
package com.fenrenia.oaps;

public class ParamException extends OapsException {
    public ParamException(String message) {
        super(message);
    }
}
