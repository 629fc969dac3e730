/*
 * Pairs two Money amounts, paidByLimit and paidByPassenger, for a group member whose expense
 * exceeded a limit.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

@Serializable
data class GroupMemberExpenseExceededData(
    @JsonProperty("paidByLimit")
    val paidByLimit: Money,

    @JsonProperty("paidByPassenger")
    val paidByPassenger: Money,
)
