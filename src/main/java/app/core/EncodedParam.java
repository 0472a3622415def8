/*
 * Parameter annotation kept at runtime so it can be read by reflection; value defaults to an empty
 * string and encoding defaults to "binary".
 */
package app.core;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface EncodedParam {
  String value() default "";

  String encoding() default "binary";
}
