/*
 * Carries a rating submission: an integer score, an optional comment, a list of indication strings
 * and an optional tip.
 */
package com.norbetra.api.model.rating

import com.norbetra.api.model.value.Money

/**
 * The Money-only tip field is deprecated in favour of fullTip; both are nullable and default to
 * null.
 */
data class PasRatingRequest(
    val rating: Int,
    val comment: String? = null,
    val indications: List<String>,
    @Deprecated(
        message = "by fullTip",
        level = DeprecationLevel.WARNING
    )
    val tip: Money? = null,
    val fullTip: FullTip? = null,
    val type: String? = null
)
