/*
 * Carries the result of an email check, with exists given as a String.
 */
package com.zenvoria.android.main.features.user

class ValidateEmailResponse(val exists: String)
