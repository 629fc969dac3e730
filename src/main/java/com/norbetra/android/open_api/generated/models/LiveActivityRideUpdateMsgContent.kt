/*
 * Bundles one live ride update: its progress, a LiveActivityRideStatus and an optional share URL.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

/**
 * shareUrl defaults to null, so JSON or a constructor call may leave it out.
 */
@Serializable

data class LiveActivityRideUpdateMsgContent (

    @get:JsonProperty(value = "progress", required = true) val progress: LiveActivityUpdateProgress,

    @get:JsonProperty(value = "status", required = true) val status: LiveActivityRideStatus,

    @get:JsonProperty(value = "shareUrl") val shareUrl: kotlin.String? = null

)
