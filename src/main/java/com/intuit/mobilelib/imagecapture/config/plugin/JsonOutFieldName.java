/*
 * Runtime-visible marker giving a config field's JSON key, and whether toJson puts that field
 * under "System" (the default) or "User".
 */
package com.intuit.mobilelib.imagecapture.config.plugin;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface JsonOutFieldName {

    String name() default "";
    boolean isInternalUseOnly() default true;
}
