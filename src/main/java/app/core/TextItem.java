/*
 * Holds the paragraph string next to the component passed to ChartSeries; text stays null until
 * setText is called.
 */
package app.core;

/**
 * A paragraph of a snippet page.
 */
public class TextItem extends ChartSeries {
    private String text;

    public TextItem(Object component) {
        super(component);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
