/*
 * Carries a notification modal's required title and optional body, readable by both
 * kotlinx.serialization and Jackson.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

/**
 * With kotlinx.serialization, a payload without "body" still decodes, because body defaults to
 * null.
 */
@Serializable
public data class NotificationModal(
    @JsonProperty("title")
    val title: String,
    @JsonProperty("body")
    val body: String? = null,
)
