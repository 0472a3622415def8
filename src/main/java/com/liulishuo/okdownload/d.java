/*
 * Holds one boolean that only Builder assigns, by copying its own flag into a new instance.
 */
package com.liulishuo.okdownload;

public class d {
    private boolean a;

    public d() {
    }

    public static class Builder {
        private boolean a;

        public d build(){
            d downloadConfig = new d();
            downloadConfig.a = this.a;
            return downloadConfig;
        }
    }
}
