/*
 * Method annotation with an optional purity flag and a free-text value, both defaulted; class-file
 * retention keeps it out of runtime reflection.
 */
package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 纯方法注解
 */
@Documented
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.CLASS)
public @interface PureMethod {

    boolean pure() default false;

    String value() default "";
}
