/*
 * Holds one DatedLabel given at construction; getMessage returns it, and no member replaces it.
 */
package app.core;

import com.nearme.play.module.message.DatedLabel;

public final class MessageHolder {
    private DatedLabel message;

    public MessageHolder(DatedLabel message) {
        this.message = message;
    }

    public DatedLabel getMessage() {
        return message;
    }
}
