/*
 * Wraps a list of payer card statuses under the JSON key "items".
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

data class CardStatusData(

    @JsonProperty("items")
    val items: List<PayerCardStatus>,

    )
