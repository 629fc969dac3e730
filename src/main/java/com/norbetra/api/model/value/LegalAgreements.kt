/*
 * Holds optional privacy and terms values, each null when not provided.
 */
package com.norbetra.api.model.value

data class LegalAgreements(
    val privacy: String? = null,
    val terms: String? = null
)
