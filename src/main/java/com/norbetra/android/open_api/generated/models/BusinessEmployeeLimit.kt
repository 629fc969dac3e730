/*
 * Reports an employee's expenses and whether the limit is exhausted; the limit and remaining
 * amounts default to null.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

data class BusinessEmployeeLimit(

    @JsonProperty("expenses")
    val expenses: Money,

    @JsonProperty("limitExhausted")
    val limitExhausted: Boolean,

    @JsonProperty("limit")
    val limit: Money? = null,

    @JsonProperty("remaining")
    val remaining: Money? = null,

    )
