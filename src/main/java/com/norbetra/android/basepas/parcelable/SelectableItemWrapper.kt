/*
 * Carries a SelectableItem through Android parcels and back, copying its three fields as they are.
 */
package com.norbetra.android.basepas.parcelable

import android.os.Parcelable
import com.norbetra.android.open_api.generated.models.SelectableItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectableItemWrapper(
    private val key: String,
    private val textInput: Boolean,
    private val title: String,
) : Parcelable {

    fun toSource(): SelectableItem {
        // Positional; key and title share a type, so a wrong order would still compile.
        return SelectableItem(key, textInput, title)
    }
}

fun SelectableItem.toWrapper(): SelectableItemWrapper {
    return SelectableItemWrapper(key, textInput, title)
}
