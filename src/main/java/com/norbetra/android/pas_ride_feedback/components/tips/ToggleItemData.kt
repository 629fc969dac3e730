/*
 * Holds one cell's labels, selection flag, width weight and reported value.
 */
package com.norbetra.android.pas_ride_feedback.components.tips

data class ToggleItemData<T>(
    val firstLine: String,
    val secondLine: String? = null,
    val isSelected: Boolean,
    val weight: Float = 1f,
    val value: T,
)
