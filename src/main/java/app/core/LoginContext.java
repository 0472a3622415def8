package app.core;

/**
 * The request code of the login screen that is being opened, handed over to it because the screen
 * is started without a result code.
 */
public class LoginContext {
    public static int requestCode;
}
