/*
 * Mutable holder for a named message. It carries a payload object, a category, a priority byte and
 * optional string extras, all set by the constructor and public for direct access.
 */
package app.core;

import java.util.HashMap;

public final class TaggedMessage {
    public Object payload;
    public String name;
    public String category;
    public byte priority;

    public HashMap<String, String> extras;

    public TaggedMessage(String name, Object payload, byte priority, String category, HashMap<String, String> extras) {
        super();
        this.priority = priority;
        this.payload = payload;
        this.name = name;
        System.currentTimeMillis();
        this.category = category;
        this.extras = extras;
    }


}
