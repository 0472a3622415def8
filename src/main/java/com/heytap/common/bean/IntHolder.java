/*
 * Mutable holder for one int, with the same constructor, getter and setter behaviour as IntBox.
 */
package com.heytap.common.bean;

public final class IntHolder { public  int getValue() {
        return this.value;
    }
 public  void setValue( int value) {
        this.value = value;
    }
 public IntHolder( int value) {
        super();
        this.value = value;
    }
 private  int value;}
