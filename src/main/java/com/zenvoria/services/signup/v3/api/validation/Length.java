package com.zenvoria.services.signup.v3.api.validation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A validation annotation for determining length of Strings.
 */

@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = {ElementType.METHOD, ElementType.PARAMETER})
public @interface Length {

    /** @return minimum size */
    int min() default 0;

    /** @return maximum size */
    int max() default (Integer.MAX_VALUE - 1);

    /** @return the error message */
    String message();
}
