/*
 * Pairs short duration codes with display labels for a sign-up choice. Both maps hold the same
 * seven codes in the same order, so a code chosen from the labels in allowed can be looked up in
 * engAllowed to get its English text. The labels are read from string resources once, when the
 * object is first used.
 */
package com.zenvoria.android.main.features.signup.since

import com.zenvoria.android.main.app.AndroidResources

object SinceBridge {
    private var lessThanOneMonth: String = "<1M"
    private var oneToThreeMonths: String = "1-3M"
    private var threeToSixMonths: String = "3-6M"
    private var SixToTwelveMonths: String = "6-12M"
    private var oneToFiveYears: String = "1-5Y"
    private var moreThanFiveYears: String = ">5Y"
    private var notApplicableNotSure: String = "NA"

    /**
     * Each key maps to its label in the current locale. LinkedHashMap keeps insertion order, so
     * iterating gives the shortest duration first and the not-sure entry last.
     */
    var allowed: LinkedHashMap<String, String> =
        linkedMapOf(
            lessThanOneMonth to AndroidResources.getString("less_than_1_month"),
            oneToThreeMonths to AndroidResources.getString("2-3_months"),
            threeToSixMonths to AndroidResources.getString("4-6_months"),
            SixToTwelveMonths to AndroidResources.getString("7-12_months"),
            oneToFiveYears to AndroidResources.getString("1-5_years"),
            moreThanFiveYears to AndroidResources.getString("more_than_5_years"),
            notApplicableNotSure to AndroidResources.getString("not_applicable_/_not_sure")
        )

    /**
     * Same keys and order as allowed, but each label is read through getEngLocaleString.
     */
    var engAllowed: LinkedHashMap<String, String> =
        linkedMapOf(
            lessThanOneMonth to AndroidResources.getEngLocaleString("less_than_1_month"),
            oneToThreeMonths to AndroidResources.getEngLocaleString("2-3_months"),
            threeToSixMonths to AndroidResources.getEngLocaleString("4-6_months"),
            SixToTwelveMonths to AndroidResources.getEngLocaleString("7-12_months"),
            oneToFiveYears to AndroidResources.getEngLocaleString("1-5_years"),
            moreThanFiveYears to AndroidResources.getEngLocaleString("more_than_5_years"),
            notApplicableNotSure to AndroidResources.getEngLocaleString("not_applicable_/_not_sure")
        )

}
