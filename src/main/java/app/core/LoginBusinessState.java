package app.core;

/**
 * What the user was doing when a login was asked for, so the action can be resumed after login.
 * -1 means nothing is pending.
 */
public final class LoginBusinessState {

    /**
     * The click that asked for the login (the login screen's request code); the screen that
     * started it resumes the action after a successful login (LoginedBusinessUtil passes it to its
     * callback) and then sets it back to -1.
     */
    public static int handleClickType = -1;

    private LoginBusinessState() {
    }
}
