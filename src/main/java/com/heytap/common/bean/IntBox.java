/*
 * Mutable wrapper around one int, set by the constructor and changed through setValue.
 */
package com.heytap.common.bean;

public final class IntBox {
 public IntBox( int value) {
        super();
        this.value = value;
    }

    private  int value;
 public  int getValue() {
        return this.value;
    }

 public  void setValue( int i) {
        this.value = i;
    }}
