/*
 * Groups several ApiConfig settings on one type so reflection can read them together at runtime.
 */
package com.cyleto.annatation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ApiConfigs {

    /**
     * Has no default, so every use must supply this array.
     */
    ApiConfig[] apiConfig();

    boolean underline() default false;
}
