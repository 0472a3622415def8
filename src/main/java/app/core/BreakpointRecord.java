/*
 * Holds one breakpoint row read from a database Cursor and turns its offsets into a TimeRange.
 */
package app.core;

import android.database.Cursor;

public class BreakpointRecord {
    private final int breakpointId;

    private final long startOffset;

    private final long contentLength;

    private final long currentOffset;

    /**
     * The cursor must already sit on a row and expose breakpoint_id, start_offset, content_length
     * and current_offset; all four are read once here.
     */
    public BreakpointRecord(Cursor cursor) {
        breakpointId = cursor.getInt(cursor.getColumnIndex("breakpoint_id"));
        startOffset = cursor.getLong(cursor.getColumnIndex("start_offset"));
        contentLength = cursor.getLong(cursor.getColumnIndex("content_length"));
        currentOffset = cursor.getLong(cursor.getColumnIndex("current_offset"));
    }

    public int getBreakpointId() {
        return breakpointId;
    }

    /**
     * Passes start offset, content length and current offset in that order; the breakpoint id is
     * not part of the TimeRange.
     */
    public TimeRange toBreakpointInfo() {
        return new TimeRange(startOffset, contentLength, currentOffset);
    }
}
