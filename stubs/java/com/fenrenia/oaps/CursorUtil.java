// Stands in for the OAPS SDK's cursor reader: the current row of a result cursor as a map of
// column name to value (the first row when the cursor has not been moved).
package com.fenrenia.oaps;

import android.database.Cursor;

import java.util.HashMap;
import java.util.Map;

public class CursorUtil {
    public static Map<String, Object> toMap(Cursor cursor) {
        Map<String, Object> map = new HashMap<>();
        if (cursor == null || cursor.isClosed()) {
            return map;
        }
        if (cursor.getPosition() < 0 && !cursor.moveToFirst()) {
            return map;
        }
        for (int i = 0; i < cursor.getColumnCount(); i++) {
            switch (cursor.getType(i)) {
                case Cursor.FIELD_TYPE_INTEGER:
                    map.put(cursor.getColumnName(i), cursor.getLong(i));
                    break;
                case Cursor.FIELD_TYPE_FLOAT:
                    map.put(cursor.getColumnName(i), cursor.getDouble(i));
                    break;
                case Cursor.FIELD_TYPE_BLOB:
                    map.put(cursor.getColumnName(i), cursor.getBlob(i));
                    break;
                case Cursor.FIELD_TYPE_NULL:
                    map.put(cursor.getColumnName(i), null);
                    break;
                default:
                    map.put(cursor.getColumnName(i), cursor.getString(i));
                    break;
            }
        }
        return map;
    }
}
