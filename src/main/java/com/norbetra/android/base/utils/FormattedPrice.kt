package com.norbetra.android.base.utils

/**
 * Wrapper over formatted price
 */
data class FormattedPrice(
    val amount: String,
    val currency: String
)
