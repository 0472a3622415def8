/*
 * An immutable record of a group id, role flags and four item lists, one holding entries and three
 * holding items. Each list is wrapped read-only but not copied. Changes the caller makes to a
 * passed list therefore still show through, and a null list fails in the constructor.
 */
package app.core;

import java.util.Collections;
import java.util.List;

public class TrackGroupSet {

    public final int groupId;
    public final int flags;
    public final List<ParsedEntry> audioItems;
    public final List<ParsedItem> videoItems;
    public final List<ParsedItem> textItems;
    public final List<ParsedItem> extraItems;

    public TrackGroupSet(int groupId,
                  int roleFlags,
                  List<ParsedEntry> audioItems,
                  List<ParsedItem> videoItems,
                  List<ParsedItem> textItems,
                  List<ParsedItem> extraItems) {
        this.groupId = groupId;
        this.flags = roleFlags;
        this.audioItems = Collections.unmodifiableList(audioItems);
        this.videoItems = Collections.unmodifiableList(videoItems);
        this.textItems = Collections.unmodifiableList(textItems);
        this.extraItems = Collections.unmodifiableList(extraItems);
    }
}
