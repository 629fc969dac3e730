/*
 * Pairs a required URL with an optional title that defaults to null.
 */
package com.norbetra.api.model.delivery

data class LegLink(
    val title: String? = null,
    val url: String
)
