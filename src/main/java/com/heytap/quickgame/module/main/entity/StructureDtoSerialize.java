/*
 * Serializable root of the layout tree: it holds the ordered module list, and each module carries
 * its own view layers and buttons.
 */
package com.heytap.quickgame.module.main.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class StructureDtoSerialize implements Serializable {

    private ArrayList<ModuleDtoSerialize> modules;

    public ArrayList<ModuleDtoSerialize> getModules() {
        return modules;
    }

    public void setModules(ArrayList<ModuleDtoSerialize> modules) {
        this.modules = modules;
    }
}
