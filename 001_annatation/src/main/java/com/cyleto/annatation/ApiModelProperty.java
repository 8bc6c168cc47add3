/*
 * For an annotated method, lists the request parameter names that must be sent and those that may
 * be left out.
 */
package com.cyleto.annatation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Only methods may carry it, and both arrays default to empty, naming no parameters.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ApiModelProperty {
    /**
     * 此请求参数的必要性，设置必须传的参数
     */
    String[] require() default {};

    /**
     * 此请求参数的非必要性，设置可以不传的参数
     */
    String[] nonRequire() default {};

}
