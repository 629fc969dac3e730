/*
 * Describes the source an error dialog reads from: a StateFlow of an optional title and
 * description pair, plus a hide action.
 */
package com.norbetra.android.change_route.dialogs

import com.norbetra.android.core.StringHolder
import kotlinx.coroutines.flow.StateFlow

internal interface ErrorDialogContract {
    val data: StateFlow<Data?>

    fun hide()

    data class Data(
        val title: StringHolder,
        val description: StringHolder?,
    )
}
