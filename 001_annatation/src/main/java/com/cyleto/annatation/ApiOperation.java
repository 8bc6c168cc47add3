/*
 * Describes one API method by its name, its description and a description of what it returns.
 */
package com.cyleto.annatation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Only methods may carry it, and runtime retention lets reflection read its three strings.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Inherited
public @interface ApiOperation {
    String name() default ""; //api接口方法名称

    String description() default ""; //api接口方法描述

    String responseDescription() default ""; //api接口返回描述
}
