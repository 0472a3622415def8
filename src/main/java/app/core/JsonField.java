/*
 * Runtime-retained annotation for fields or methods: value is a required name, and alternate gives
 * extra names, empty by default.
 */
package app.core;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD, ElementType.METHOD})
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface JsonField {
    String[] alternate() default {};

    String value();
}
