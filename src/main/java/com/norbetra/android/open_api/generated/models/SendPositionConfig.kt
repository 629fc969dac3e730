/*
 * Pairs a distance in meters with a send interval as a Duration; both fields are required and
 * neither has a default.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlin.time.Duration

import kotlinx.serialization.Serializable

@Serializable
data class SendPositionConfig(
  @param:JsonProperty(value = "changedMeters", required = true) val changedMeters: Int,
  @param:JsonProperty(value = "sendInterval", required = true) val sendInterval: Duration
)
