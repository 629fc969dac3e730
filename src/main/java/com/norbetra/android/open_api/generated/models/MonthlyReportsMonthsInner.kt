/*
 * Describes one month entry with an optional leap-year flag, Month constant, numeric month and
 * year; every field defaults to null.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

data class MonthlyReportsMonthsInner(

    @JsonProperty("leapYear")
    val leapYear: Boolean? = null,

    @JsonProperty("month")
    val month: Month? = null,

    @JsonProperty("monthValue")
    val monthValue: Int? = null,

    @JsonProperty("year")
    val year: Int? = null,

    )
