// Stands in for the ad SDK's model of one ad position: its id and the network's unit id for it.
package com.ixtavio.mobad.ad.model;

public class AdModel {
    public final String posId;
    public final String unitId;

    public AdModel(String posId, String unitId) {
        this.posId = posId;
        this.unitId = unitId;
    }
}
