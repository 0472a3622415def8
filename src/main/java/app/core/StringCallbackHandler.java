/*
 * Event that accepts title and subtitle string callbacks and can be reset.
 */
package app.core;

public interface StringCallbackHandler extends Event {

    void setTitleCallback(ValueConsumer<String> listener);

    void reset();

    void setSubtitleCallback(ValueConsumer<String> listener);
}
