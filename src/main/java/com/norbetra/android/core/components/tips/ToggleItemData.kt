/*
 * Holds the text lines, selection flag, width weight and edit-icon flag of one toggle item,
 * together with its source value.
 */
package com.norbetra.android.core.components.tips

data class ToggleItemData<T>(
    val firstLine: String,
    val secondLine: String? = null,
    val isSelected: Boolean,
    val weight: Weight,
    val source: T,
    val showEditIcon: Boolean,
) {
    enum class Weight (
        val value: Float
    ) {
        NORMAL(1f),
        BIG(1.5f),
    }
}
