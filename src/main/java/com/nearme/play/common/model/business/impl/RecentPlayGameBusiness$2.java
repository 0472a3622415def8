/*
 * Captures the full generic type List<JsonRecentPlayGame> as a Guava TypeToken subclass, so the
 * element type is kept at runtime, with a reference to its enclosing RecentPlayGameBusiness.
 */
package com.nearme.play.common.model.business.impl;

import com.google.common.reflect.TypeToken;
import com.nearme.play.common.model.data.json.JsonRecentPlayGame;

import java.util.List;

class RecentPlayGameBusiness$2 extends TypeToken<List<JsonRecentPlayGame>> {
    final RecentPlayGameBusiness this$0;

    RecentPlayGameBusiness$2(RecentPlayGameBusiness business) {
        this.this$0 = business;
    }
}
