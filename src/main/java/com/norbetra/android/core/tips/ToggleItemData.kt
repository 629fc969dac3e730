/*
 * Holds one toggle entry's text, selection state, relative weight and the value it represents.
 */
package com.norbetra.android.core.tips

data class ToggleItemData<T>(
    val firstLine: String,
    val secondLine: String? = null,
    val isSelected: Boolean,
    val weight: Weight,
    val source: T,
) {
    enum class Weight(val value: Float) {
        NORMAL(1f),
        BIG(1.5f),
    }
}
