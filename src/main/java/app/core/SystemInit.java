package app.core;

/**
 * Run by the runtime provider objects (AppSecret, AppBootstrap) when they are created. Nothing in
 * this build needs setting up at that point, so it does no work.
 */
public final class SystemInit {

    private SystemInit() {
    }

    public static void init() {
    }
}
