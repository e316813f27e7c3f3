/*
 * Stereotype for MyBatis mapper implementations. Its @Component meta-annotation lets component
 * scanning register each annotated type as a bean, named by value when value is non-empty.
 */
package org.callera.core.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.stereotype.Component;

/**
 * MyBatis 的Mapper实现
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
@Documented
@Component
public @interface GECKOBatis {

    String value() default "";
}
