/*
 * Abstract base for signup page value types, carrying page-name strings as static fields.
 */
package com.zenvoria.android.signup.v3.api;

public abstract class Page {

    public static String ACCOUNT = "Account";
    public static String ADDITIONAL_INFO = "AdditionalInfo";
    public static String DEMOGRAPHICS = "Demographics";
    public static String DIAGNOSIS = "Diagnosis";
    public static String LANGUAGE = "Language";


}
