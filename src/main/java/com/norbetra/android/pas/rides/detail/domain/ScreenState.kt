/*
 * Describes what the ride detail screen shows, as one of two variants: a web page loaded from a
 * URL, or native screen data. Both carry a title, cancel dialog data and a delivery flag.
 */
package com.norbetra.android.pas.rides.detail.domain

import com.norbetra.android.core.StringHolder
import com.norbetra.android.pas.rides.detail.views.NativeRideDetailScreenData

internal sealed class ScreenState(
    open val title: StringHolder,
    open val menuItems: List<MenuItem>?,
    open val cancelDialogData: CancelDialogType?,
    open val isDelivery: Boolean,
) {
    data class WebTrackingData(
        override val title: StringHolder,
        override val menuItems: List<MenuItem>?,
        override val cancelDialogData: CancelDialogType?,
        override val isDelivery: Boolean,
        val url: String,
    ) : ScreenState(title, menuItems, cancelDialogData, isDelivery)

    /**
     * Passes null as menuItems to the base, so a native screen never has menu items.
     */
    data class NativeData(
        override val title: StringHolder,
        override val cancelDialogData: CancelDialogType?,
        override val isDelivery: Boolean,
        val data: NativeRideDetailScreenData,
    ) : ScreenState(title, null, cancelDialogData, isDelivery)
}
