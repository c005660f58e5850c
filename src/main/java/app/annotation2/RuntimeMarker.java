package app.annotation2;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime-retained marker annotation.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeMarker {
}
