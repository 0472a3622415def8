package com.nearme.play.common.util;

import com.nearme.common.util.v;
import com.nearme.play.app.BaseApp;

public class ContextSettingsUtils {

    public static void setIntValue(int value) {
        v.b(BaseApp.getBaseApp()).h(value);
    }

    public static void setStringValue(String value) {
        v.b(BaseApp.getBaseApp()).j(value);
    }
}
