package app.annotation2;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * No-element marker annotation.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface MarkerAnnotation {
}
