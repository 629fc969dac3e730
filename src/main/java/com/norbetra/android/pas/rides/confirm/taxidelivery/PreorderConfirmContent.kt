/*
 * Holds what the screen draws in its content state: a header block plus the ride detail data, of
 * the type the ride detail views use.
 */
package com.norbetra.android.pas.rides.confirm.taxidelivery

import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.mvi.MVIContent
import com.norbetra.android.open_api.stable.ThemedIcon
import com.norbetra.android.pas.rides.detail.views.NativeRideDetailScreenData

internal data class PreorderConfirmContent(
    val headerData: HeaderData,
    val contentData: NativeRideDetailScreenData,
) : MVIContent {

    /**
     * Only the title is required; the icon and description may be null.
     */
    data class HeaderData(
        val icon: ThemedIcon?,
        val title: StringHolder,
        val description: StringHolder?
    )
}
