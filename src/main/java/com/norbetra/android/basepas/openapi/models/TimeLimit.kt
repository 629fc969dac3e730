package com.norbetra.android.basepas.openapi.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Limit for hours and days
 *
 * @param days days specifying time limit
 * @param time Time interval
 */

data class TimeLimit(

    @field:JsonProperty("days") val days: List<Days>,

    @field:JsonProperty("time") val time: Interval

) {

    /**
     * Values: MONDAY,TUESDAY,WEDNESDAY,THURSDAY,FRIDAY,SATURDAY,SUNDAY
     */
    enum class Days(val value: kotlin.String) {

        /**
         * Each constant's JSON name equals its value. With default Jackson settings, a day string
         * not listed here fails deserialization.
         */
        @JsonProperty("MONDAY") MONDAY("MONDAY"),
        @JsonProperty("TUESDAY") TUESDAY("TUESDAY"),
        @JsonProperty("WEDNESDAY") WEDNESDAY("WEDNESDAY"),
        @JsonProperty("THURSDAY") THURSDAY("THURSDAY"),
        @JsonProperty("FRIDAY") FRIDAY("FRIDAY"),
        @JsonProperty("SATURDAY") SATURDAY("SATURDAY"),
        @JsonProperty("SUNDAY") SUNDAY("SUNDAY");


    }
}
