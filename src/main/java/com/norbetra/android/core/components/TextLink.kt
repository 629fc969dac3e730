/*
 * Pairs a piece of link text with its click callback.
 */
package com.norbetra.android.core.components

data class TextLink(
    val text: String,
    val onClick: () -> Unit,
)
