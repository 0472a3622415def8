package app.core;

/**
 * Whether the user is logged in, as the login and logout paths last set it.
 */
public final class LoginStateManager {
    public static final LoginStateManager INSTANCE = new LoginStateManager();

    private boolean loggedIn;

    private LoginStateManager() {
    }

    /**
     * Takes the state again from the platform login flag, after a login path saved a user.
     */
    public void reset() {
        loggedIn = UserAccountManager.isPlatformLoggedIn();
    }

    public void setLoginState(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }
}
