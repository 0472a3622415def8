/*
 * Annotation on types, visible at runtime, that carries a numeric type and a config code; both are
 * optional and have defaults.
 */
package app.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface ConfigBinding {

   int type() default 0;

   String configCode() default "";
}
