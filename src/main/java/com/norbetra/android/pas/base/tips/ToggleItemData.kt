/*
 * Describes one toggle: one or two text lines, its selection, a Weight factor (1 or 1.5) and the
 * item it came from.
 */
package com.norbetra.android.pas.base.tips

internal data class ToggleItemData<T>(
    val firstLine: String,
    val secondLine: String? = null,
    val isSelected: Boolean,
    val weight: Weight,
    val source: T,
) {
    enum class Weight(val value: Float) {
        NORMAL(value = 1f),
        BIG(value = 1.5f),
    }
}
