package com.heytap.nearx.track;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int app_name = 2131820708;

        private string() {
        }
    }
}
