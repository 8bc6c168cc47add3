/*
 * Holds documentation settings for an annotated type, such as title, author contact and base
 * packages, which reflection can read at runtime.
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
public @interface ApiConfig {

    /**
     * Unlike the other string elements, space has a non-empty default.
     */
    String space() default "default"; //spaceName

    String title() default ""; //文档标题

    String description() default ""; //文档描述

    String website() default ""; //作者网站

    String email() default ""; //作者邮箱

    /**
     * Because this defaults to true, it stays on unless a use sets it to false.
     */
    boolean projectName() default true; //是否使用项目名作为基础包名

    String basePackage() default ""; //基础包名

    /**
     * Lets several base packages be given alongside the single basePackage element.
     */
    String[] basePackages() default {}; //基础包名集合
}
