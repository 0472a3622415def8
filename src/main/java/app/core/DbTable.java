/*
 * Runtime-visible annotation for classes that are local database tables, giving a table name and a
 * version.
 */
package app.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 本地数据库表
 */
@Target({ ElementType.TYPE })
@Retention(RetentionPolicy.RUNTIME)
public @interface DbTable {
    String tableName() default "";

    // Defaults to 1 when not set.
    int addedVersion() default 1;
}
