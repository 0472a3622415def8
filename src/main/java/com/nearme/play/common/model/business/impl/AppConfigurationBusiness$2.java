/*
 * Captures the full generic type Map<String, List<String>> as a Guava TypeToken subclass, holding
 * a reference to its enclosing AppConfigurationBusiness.
 */
package com.nearme.play.common.model.business.impl;

import com.google.common.reflect.TypeToken;

import java.util.List;
import java.util.Map;

class AppConfigurationBusiness$2 extends TypeToken<Map<String, List<String>>> {
    final AppConfigurationBusiness this$0;

    AppConfigurationBusiness$2(AppConfigurationBusiness business) {
        this.this$0 = business;
    }
}
