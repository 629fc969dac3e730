/*
 * Wraps a list of card statuses under the JSON key items.
 */
package com.norbetra.android.basepas.openapi.models

import com.fasterxml.jackson.annotation.JsonProperty

data class CardStatusData(

    @JsonProperty("items")
    val items: List<CardStatus>

)
