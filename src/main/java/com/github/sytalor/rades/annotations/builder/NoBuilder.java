/*
 * Marker annotation without members that can be placed only on fields.
 */
package com.github.sytalor.rades.annotations.builder;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Discarded by the compiler, so only annotation processors can read it.
 */
@Documented
@Target({ElementType.FIELD})
@Retention(RetentionPolicy.SOURCE)
public @interface NoBuilder {

}
