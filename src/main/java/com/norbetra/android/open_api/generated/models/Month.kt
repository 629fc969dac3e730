/*
 * Lists the twelve months; each constant's JSON name and value both equal its own name, so MARCH
 * is written and read as "MARCH" and toString also gives "MARCH".
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

enum class Month(val value: kotlin.String) {

    @JsonProperty("JANUARY") JANUARY("JANUARY"),
    @JsonProperty("FEBRUARY") FEBRUARY("FEBRUARY"),
    @JsonProperty("MARCH") MARCH("MARCH"),
    @JsonProperty("APRIL") APRIL("APRIL"),
    @JsonProperty("MAY") MAY("MAY"),
    @JsonProperty("JUNE") JUNE("JUNE"),
    @JsonProperty("JULY") JULY("JULY"),
    @JsonProperty("AUGUST") AUGUST("AUGUST"),
    @JsonProperty("SEPTEMBER") SEPTEMBER("SEPTEMBER"),
    @JsonProperty("OCTOBER") OCTOBER("OCTOBER"),
    @JsonProperty("NOVEMBER") NOVEMBER("NOVEMBER"),
    @JsonProperty("DECEMBER") DECEMBER("DECEMBER"),
    /**
     * The semicolon ends the constants so the toString override can follow.
     */
    ;

    /**
    * Returns the serialized value instead of the enum constant name.
    */
    override fun toString(): String = value

}
