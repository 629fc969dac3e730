package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlin.time.Instant

import kotlinx.serialization.Serializable

/**
 * OrderingBan
 *
 * @param message text shown to user when resolving and ordering ban
 * @param validFrom beginning of ban validity
 * @param validTo end of ban validity
 * @param warningOnly whether this is just warning
 */
@Serializable

data class OrderingBan (

    /* text shown to user when resolving and ordering ban */
    @get:JsonProperty("message")
    val message: kotlin.String,

    /* beginning of ban validity */
    @get:JsonProperty("validFrom")
    val validFrom: Instant,

    /* end of ban validity */
    @get:JsonProperty("validTo")
    val validTo: Instant,

    /* whether this is just warning */
    @get:JsonProperty("warningOnly")
    val warningOnly: kotlin.Boolean

)
