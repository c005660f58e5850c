/*
 * Attaches a required list of string ids to a type; because there is no default, every use must
 * give ids.
 */
package app.index;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)    // 用于修饰类、接口或枚举
@Retention(RetentionPolicy.CLASS)    // 注解会存储在字节码中，并且由编译器保留，但在运行时不会被虚拟机保留
public @interface GeneratedIndex {
    String[] ids();
}
