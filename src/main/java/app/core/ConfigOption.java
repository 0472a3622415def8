/*
 * Runtime-visible method annotation that marks a configuration accessor. It carries an optional
 * config id, empty by default, and a nonull flag that defaults to false.
 */
package app.core;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ConfigOption {
	public boolean nonull() default false;
	public String configId() default "";
}
