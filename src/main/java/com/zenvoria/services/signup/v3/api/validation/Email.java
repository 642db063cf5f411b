package com.zenvoria.services.signup.v3.api.validation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A validation annotation test for valid email addresses.
 */

@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = {ElementType.METHOD, ElementType.PARAMETER})
public @interface Email {

    /**
     * Message template to send upon failure.
     *
     * @return the error message
     */
    String message();

}
