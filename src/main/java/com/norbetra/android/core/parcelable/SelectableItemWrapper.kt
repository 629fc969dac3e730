/*
 * Parcelable copy of a SelectableItem with its key, textInput flag and title. toSource copies all
 * three back unchanged into a new SelectableItem.
 */
package com.norbetra.android.core.parcelable

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.norbetra.android.open_api.generated.models.SelectableItem

@Parcelize
data class SelectableItemWrapper(
    private val key: String,
    private val textInput: Boolean,
    private val title: String,
) : Parcelable {
    fun toSource(): SelectableItem {
        return SelectableItem(
            key = key,
            textInput = textInput,
            title = title,
        )
    }
}
