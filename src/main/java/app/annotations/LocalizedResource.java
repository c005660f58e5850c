/*
 * Marks a parameter, local variable or field with a resource bundle name; the mark is kept in
 * class files but is not visible to runtime reflection.
 */
package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * resource资源注解
 */
@Documented
@Target({ElementType.PARAMETER, ElementType.LOCAL_VARIABLE, ElementType.FIELD})
@Retention(RetentionPolicy.CLASS)
public @interface LocalizedResource {
    // Required element with no default, so every use must name the bundle.
    String resourceBundle();

}
