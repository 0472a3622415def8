/*
 * Keeps country headers in list order, next to a map from string keys to integers that preserves
 * insertion order.
 */
package com.heytap.quickgame.module.country;

import app.core.ArrayListFactory;
import app.core.MapFactory;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class CountryListData {

    public LinkedHashMap<String, Integer> indexMap = MapFactory.newLinkedHashMap();

    public ArrayList<CountryHeader> headers = ArrayListFactory.newArrayList();
}
