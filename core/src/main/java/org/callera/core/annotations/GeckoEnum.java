/*
 * Runtime-retained type annotation with an optional name, so reflection can read it at run time.
 */
package org.callera.core.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface GeckoEnum {

    String name() default "";
}
