/*
 * Holds the method name and message for one failed constraint.
 */
package com.zenvoria.services.signup.v3.api.validation

data class CtViolation<T>(var name: String, var message: String)
