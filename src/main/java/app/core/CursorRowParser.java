package app.core;

import android.database.Cursor;

import java.util.Map;

public abstract class CursorRowParser implements CursorMapper {

    public static class ParsedRecord {
        int value;

        public int getValue() {
            return this.value;
        }
    }

    /**
     * Each row is converted with CursorUtil.toMap. Only the code read through ResultMap reaches
     * onParsed, once per row.
     */
    @Override
    public void mapRow(Map<String, Object> map, Cursor cursor) {
        ParsedRecord parsedRecord = new ParsedRecord();
        Map<String, Object> values = com.fenrenia.oaps.CursorUtil.toMap(cursor);
        parsedRecord.value = ResultMap.wrap(values).getCode();
        ResultMap.wrap(values).getMessage();
        onParsed(parsedRecord);
    }

    public abstract void onParsed(ParsedRecord parsedRecord);
}
