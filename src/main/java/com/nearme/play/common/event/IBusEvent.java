/*
 * Empty Serializable base whose fixed serialVersionUID of 1 replaces the one the JVM would compute
 * from the class shape.
 */
package com.nearme.play.common.event;

import java.io.Serializable;

/**
 * 基础总线消息
 */
public class IBusEvent implements Serializable {

    private static final long serialVersionUID = 1L;
}
