package com.zenvoria.services.signup.v3.api.validation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * An annotation to check if a String matches a particular Regular Expression.
 */

@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = {ElementType.METHOD, ElementType.PARAMETER})
public @interface Regexp {

    /** @return the error message */
    String message();

    /** @return the regular expression */
    String regexp();
}
