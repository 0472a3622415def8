/*
 * Holds a key string and calls SystemInit.init() on each construction.
 */
package app.core;

public class AppSecret {

    private String secretKey = "YOUR_SECRET_KEY";

    public AppSecret() {
        SystemInit.init();
    }

}
