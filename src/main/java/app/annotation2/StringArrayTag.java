package app.annotation2;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime-retained annotation carrying string array metadata.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface StringArrayTag {
    String[] value();
}
