/*
 * Names the data source a method should run against. The aspect keeps this value on the per-thread
 * stack for as long as the call runs.
 */
package org.callera.core.mybatis.datasource;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * GeckoDynamicDataSourceAspect reads this only from methods.
 */
@Target({ElementType.METHOD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface GeckoTargetDataSource {

    String value() default "";
}
