/*
 * Holds the confirm screen's content, a header with a title and an optional description, plus the
 * native ride detail data built by the view model.
 */
package com.nornera.app.norbetra.passenger.rides.detail.confirm

import com.norbetra.android.pas.rides.detail.views.NativeRideDetailScreenData
import com.norbetra.android.core.StringHolder

internal data class UiData(
    val headerData: HeaderData,
    val contentData: NativeRideDetailScreenData,
) {
    data class HeaderData(
        val title: StringHolder,
        val description: StringHolder?,
    )
}
