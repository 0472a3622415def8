/*
 * Annotation carrying a string array, kept in class files but not at runtime.
 */
package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({  })
public @interface Aliases {

    String[] value() ;
}
