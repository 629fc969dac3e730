/*
 * Wraps a SelectableItem by position, so the arguments must stay in key, textInput, title order to
 * match the wrapper constructor.
 */
@file:JvmName("SelectableItemWrapperKt")

package com.norbetra.android.core.parcelable

import com.norbetra.android.open_api.generated.models.SelectableItem

fun SelectableItem.toWrapper(): SelectableItemWrapper {
    return SelectableItemWrapper(key, textInput, title)
}
