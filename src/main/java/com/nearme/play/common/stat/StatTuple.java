/*
 * Pairs a value with a string tag; instances come only through of, since the constructor is
 * private, and there are no setters.
 */
package com.nearme.play.common.stat;

public class StatTuple<T> {

    private T value;
    private String tag;

    private StatTuple(T value, String tag) {
        this.value = value;
        this.tag = tag;
    }

    public static <T> StatTuple<T> of(T value, String tag) {
        return new StatTuple<>(value, tag);
    }

    public T getValue() {
        return value;
    }

    public String getTag() {
        return tag;
    }

}
