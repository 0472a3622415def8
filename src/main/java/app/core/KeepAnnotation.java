package app.core;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a type or member that the shrinker must keep under its name (looked up by reflection or
 * called across a module boundary).
 */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface KeepAnnotation {
}
