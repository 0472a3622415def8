/*
 * Runtime-visible class annotation giving a table name, the version the table was added in
 * (default 1) and its index definitions.
 */
package app.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface TableInfo {
    String tableName() default "";

    int addedVersion() default 1;

    Aliases[] indices() default {};
}
