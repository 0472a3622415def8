/*
 * Carries a failed request's message, which toString prefixes for log lines.
 */
package app.core;

public class ResponseError {

    public String message;

    @Override
    public String toString() {
        return "ResponseError :======> " + message;
    }

}
