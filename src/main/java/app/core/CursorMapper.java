package app.core;

import android.database.Cursor;

import java.util.Map;

public interface CursorMapper {
    /**
     * 把游标的数据映射到 map 中。
     *
     * @param map    要填充的 map，向这个 map 里面加入数据即可。
     * @param cursor 数据游标
     */
    void mapRow(Map<String, Object> map, Cursor cursor);
}
