package com.heytap.quickgame.module.main.entity;

import java.io.Serializable;

/**
 * Serializable button entry of a module (ModuleDtoSerialize.getButtons); no field of it is read.
 */
public class ButtonDtoSerialize implements Serializable {
    private static final long serialVersionUID = 1001L;
}
