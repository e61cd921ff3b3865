/*
 * Source-only annotation for types, also allowed on annotation types so it can act as a
 * meta-annotation.
 */
package com.github.sytalor.rades.annotations.builder;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.TYPE, ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.SOURCE)
public @interface RadesAddBuilder {

    // Returns the empty string when omitted, because annotation members cannot default to null.
    String simpleBuilderClassName() default "";

}
