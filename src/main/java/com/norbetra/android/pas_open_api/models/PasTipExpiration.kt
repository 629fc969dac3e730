/*
 * Maps a tip's expiry state: an expired flag plus a Duration period.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.Duration

data class PasTipExpiration(

    @field:JsonProperty("expired") val expired: Boolean,

    @field:JsonProperty("period") val period: Duration

)
