/*
 * Base for GET requests that turns the concrete subclass's own instance fields into URL query
 * parameters. generateRequestBody reflects over the fields declared on the runtime class, skipping
 * static ones and those marked ExcludedField, and caches that list per class. Each field becomes
 * name=value, while a field declared as Map contributes its entries instead. The first parameter
 * is joined with ? unless the URL already contains one; the rest are joined with &.
 */
package com.nearme.network.request;

import com.nearme.network.cache.CacheStrategy;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class GetRequest extends IRequest {
    /**
     * Shared across threads. If two threads miss on the same class at once, both build an equal
     * list and the later put replaces the earlier.
     */
    private static final Map<Class<? extends IRequest>, List<Field>> FIELD_CACHE = new ConcurrentHashMap<Class<? extends IRequest>, List<Field>>();

    private void appendParame(StringBuilder builder, String fieldName, String fieldValueStr, boolean hasQuestionMark) {
        if (hasQuestionMark) {
            builder.append("?");
        } else {
            builder.append("&");
        }
        // Only the value is URL-encoded, as UTF-8 form encoding where a space becomes +. A null
        // value is written as the text null, and the name is appended as is.
        String value = String.valueOf(fieldValueStr);
        try {
            value = URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // ignore
        }
        builder.append(fieldName).append("=").append(value);
    }

    public CacheStrategy cacheStrategy() {
        return CacheStrategy.STANDERED;
    }

    public String generateRequestBody() {
        String url = getUrl();
        StringBuilder builder =  new StringBuilder();

        builder.append(url);
        List<Field> mFields;
        final Class<? extends IRequest> clazz = this.getClass();
        mFields = FIELD_CACHE.get(clazz);
        if (null == mFields) {
            mFields = new ArrayList<Field>();
            // getDeclaredFields covers only the runtime class, not fields inherited from a parent
            // request class.
            for (Field field : clazz.getDeclaredFields()) {
                int m = field.getModifiers();
                if (!Modifier.isStatic(m) && !field.isAnnotationPresent(ExcludedField.class)) {
                    mFields.add(field);
                }
            }
            FIELD_CACHE.put(clazz, mFields);
        }

        Object value;
        boolean hasQuestion = true;
        if (url!=null&&url.contains("?"))
            hasQuestion = false;
        for (Field field : mFields) {
            String name = field.getName();
            value = null;
            // Needed to read private fields. If reading still fails, the stack trace is printed
            // and the value stays null, so it is sent as null.
            field.setAccessible(true);
            try {
                value = field.get(this);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            // Matches only fields whose declared type is exactly Map, not HashMap. A null map
            // throws inside the try, and that field adds nothing.
            if (field.getType()==Map.class){//如果是Map的话,则将key写到URL为参数
                try{
                    Map<String, String > tmpMap = (Map<String,String>)value;
                    for (String key : tmpMap.keySet()){
                        String val = tmpMap.get(key);

                        if (hasQuestion) {
                            appendParame(builder, key, val, hasQuestion);
                            hasQuestion = false;
                        } else {
                            appendParame(builder, key, val, hasQuestion);
                        }
                    }
                } catch (Throwable t){
                    t.printStackTrace();
                }
                continue;
            }
            // Example, taking fields in getDeclaredFields order: URL /list with page=2 and q="a b"
            // gives /list?page=2&q=a+b, and URL /list?x=1 gives /list?x=1&page=2&q=a+b.
            if (hasQuestion) {
                appendParame(builder, name, String.valueOf(value), hasQuestion);
                hasQuestion = false;
            } else {
                appendParame(builder, name, String.valueOf(value), hasQuestion);
            }
        }
        return builder.toString();
    }

}
