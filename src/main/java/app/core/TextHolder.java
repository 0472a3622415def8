/*
 * Mutable holder for one string, which stays null until setText runs.
 */
package app.core;

public class TextHolder {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
