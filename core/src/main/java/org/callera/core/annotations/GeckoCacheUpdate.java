/*
 * Runtime-retained method annotation whose value is required at every use site, so reflection can
 * read it at run time.
 */
package org.callera.core.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 用于注释在需要更新的地方
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface GeckoCacheUpdate {
    String value();
}
