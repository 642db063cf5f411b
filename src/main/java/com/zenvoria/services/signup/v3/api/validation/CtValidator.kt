/*
 * Checks a method's return value against its constraint annotations and reports at most one
 * violation. validateReturnValue keeps only the seven recognised annotation types and orders them
 * by ValidationPriority. It then runs each check in turn, stops at the first failure, and turns
 * that annotation into a CtViolation named after the method.
 */
package com.zenvoria.services.signup.v3.api.validation

import java.lang.reflect.Method

class CtValidator {

    fun <T> validateReturnValue(type: T, method: Method?, returnValue: Any?): Collection<CtViolation<T>> {
        return method!!.annotations
                .filter { isValidationAnnotation(it) }
                .map { toPriorityPair(it) } // priority
                .sortedBy { it.second }
                .map { it.first }
                .firstOrNull { !validate(it, returnValue) }
                ?.let { listOf(createViolation<T>(it, method)) }
                .orEmpty()

    }

    /**
     * Each cast throws on a mismatched value type, and Email and Regexp cast to non-null String,
     * so a null value throws rather than returning false.
     */
    @Suppress("UNCHECKED_CAST", "IMPLICIT_CAST_TO_ANY")
    private fun validate(it: Annotation, value: Any?): Boolean = when (it) {
        is Email -> isCorrectEmail(value as String)
        is NotBlank -> isNotBlank(value as String?)
        is Length -> isLengthCorrect(it.min, it.max, value as String?)
        is Regexp -> isMathchesPattern(it.regexp, value as String)
        is NotNull -> isNotNull(value)
        is Min -> isGreaterThanMinimal(it.value, value as Int)
        is Max -> isLessThanMaximum(it.value, value as Int)
        else -> throw IllegalArgumentException("No validation method implemented for this constraint")
    }

    @Suppress("UNCHECKED_CAST", "IMPLICIT_CAST_TO_ANY")
    private fun <T> createViolation(it: Annotation, method: Method): CtViolation<T> = when (it) {
        is Email -> CtViolation(method.name, it.message)
        is NotBlank -> CtViolation(method.name, it.message)
        is Length -> CtViolation(method.name, it.message)
        is Regexp -> CtViolation(method.name, it.message)
        is NotNull -> CtViolation(method.name, it.message)
        is Min -> CtViolation(method.name, it.message)
        is Max -> CtViolation(method.name, it.message)
        else -> throw IllegalArgumentException("No violation object assigned to constraint")
    }

    /**
     * sortedBy uses the enum ordinal and is stable, so duplicate priorities keep their declaration
     * order.
     */
    private fun toPriorityPair(it: Annotation): Pair<Annotation, ValidationPriority> = it to when (it) {
        is Email -> ValidationPriority.EMAIL
        is NotBlank -> ValidationPriority.NOT_BLANK
        is Length -> ValidationPriority.LENGTH
        is Regexp -> ValidationPriority.REGEXP
        is NotNull -> ValidationPriority.NOT_NULL
        is Min -> ValidationPriority.MIN
        is Max -> ValidationPriority.MAX
        else -> throw IllegalArgumentException("No priority set for validation constraint")
    }

    private fun isValidationAnnotation(it: Annotation) = it is Email
            || it is NotBlank
            || it is Length
            || it is Max
            || it is Min
            || it is NotNull
            || it is Regexp

    private fun isCorrectEmail(s: String): Boolean = isMathchesPattern(EMAIL_REGEX, s)

    /**
     * A null or empty value fails before the regex runs; matches() requires the whole string to
     * match.
     */
    private fun isMathchesPattern(regex: String, value: String?): Boolean = !value.isNullOrEmpty()
            && regex.toPattern().matcher(value).matches()

    /**
     * Only null and empty are rejected; a whitespace-only string passes.
     */
    private fun isNotBlank(value: String?): Boolean = value != null && value.isNotEmpty()

    private fun isLengthCorrect(min: Int, max: Int, value: String?): Boolean {
        // A null value skips the range check and returns true; "abc" with min 2 and max 5 gives 3
        // in 2..5, so true.
        value?.let { it.length in min..max }?.apply { return this }
        return true
    }

    private fun isGreaterThanMinimal(min: Int, value: Int): Boolean = value >= min

    private fun isLessThanMaximum(max: Int, value: Int): Boolean = value <= max

    private fun isNotNull(value: Any?): Boolean = value != null

    /**
     * Declaration order is the check order, NOT_NULL first and REGEXP last.
     */
    enum class ValidationPriority {
        NOT_NULL,
        NOT_BLANK,
        LENGTH,
        MIN,
        MAX,
        EMAIL,
        REGEXP
    }

    companion object {
        /**
         * The local part is 1 to 256 allowed characters, then one domain label, then one or more
         * dot-prefixed labels.
         */
        private const val EMAIL_REGEX = "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" +
                "\\@" +
                "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
                "(" +
                "\\." +
                "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" +
                ")+"
    }
}
