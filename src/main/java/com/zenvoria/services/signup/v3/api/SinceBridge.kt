/*
 * Holds the fixed set of time-since codes and a map from each code to the label shown for it. The
 * code fields are set first in init, and the map is then built from their values. The map keys are
 * therefore the values at that moment, and reassigning a field later does not change the map.
 */
package com.zenvoria.services.signup.v3.api

/**
 * Allowed time-since codes, mapped to their display labels.
 */
object SinceBridge {

    var lessThanOneMonth: String
    var oneToThreeMonths: String
    var zeroToThreeMonths: String
    var threeToSixMonths: String
    var SixToTwelveMonths: String
    var oneToFiveYears: String
    var moreThanFiveYears: String
    var sixToTenYears: String
    var moreThanTenYears: String
    var notApplicableNotSure: String

    var allowed: LinkedHashMap<String, String>

    init {
        lessThanOneMonth = "<1M"
        oneToThreeMonths = "1-3M"
        zeroToThreeMonths = "0-3M"
        threeToSixMonths = "3-6M"
        SixToTwelveMonths = "6-12M"
        oneToFiveYears = "1-5Y"
        moreThanFiveYears = ">5Y"
        sixToTenYears = "6-10Y"
        moreThanTenYears = ">10Y"
        notApplicableNotSure = "NA"
        // linkedMapOf keeps insertion order, so iterating allowed gives the ten codes in the order
        // listed here, from "<1M" through "NA".
        allowed = linkedMapOf(
                lessThanOneMonth to "Less than 1 month",
                oneToThreeMonths to "1-3 months",
                zeroToThreeMonths to "0-3 months",
                threeToSixMonths to "3-6 months",
                SixToTwelveMonths to "6-12 months",
                oneToFiveYears to "1-5 years",
                moreThanFiveYears to "More than 5 years",
                sixToTenYears to "6-10 years",
                moreThanTenYears to "More than 10 years",
                notApplicableNotSure to "Not applicable / not sure")

    }

}
