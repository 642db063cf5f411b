package com.zenvoria.services.signup.v3.api.validation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A validation annotation for a highest allowed whole number (inclusive).
 */

@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = {ElementType.METHOD, ElementType.PARAMETER})
public @interface Max {

    /** @return maximum value */
    int value();

    /** @return the error message */
    String message();
}
