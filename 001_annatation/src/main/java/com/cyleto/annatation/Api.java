/*
 * Marks a class as an API with a name and description; runtime retention lets reflection read
 * both, and subclasses inherit it.
 */
package com.cyleto.annatation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Inherited //子类可以继承该注解
public @interface Api {
    String name() default ""; //api接口名

    String description() default ""; //api描述
}
