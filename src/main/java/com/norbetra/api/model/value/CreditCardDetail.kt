/*
 * Value describing a stored card for display; only imageUrl may be null.
 */
package com.norbetra.api.model.value

data class CreditCardDetail(
    val enabled: Boolean,
    val maskedNumber: String,
    val cardType: String,
    val imageUrl: String? = null,
)
