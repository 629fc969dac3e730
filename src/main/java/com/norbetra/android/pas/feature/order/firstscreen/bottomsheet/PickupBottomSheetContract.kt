/*
 * Joins the search, shortcuts and services widget contracts into one contract for the pickup
 * bottom sheet. It adds a region availability state, an optional URL and an edit-pickup action.
 */
package com.norbetra.android.pas.feature.order.firstscreen.bottomsheet

import com.norbetra.android.open_api.generated.models.RegionInfoAvailability
import com.norbetra.android.pas.feature.order.firstscreen.widget.SearchWidgetContract
import com.norbetra.android.pas.feature.order.firstscreen.widget.services.ServicesWidgetContract
import com.norbetra.android.pas.feature.order.firstscreen.widget.shortcuts.ShortcutsWidgetContract

import kotlinx.coroutines.flow.StateFlow

public interface PickupBottomSheetContract : SearchWidgetContract, ShortcutsWidgetContract, ServicesWidgetContract {

    /**
     * A StateFlow always holds a value, so any collector gets the current availability at once.
     */
    public val availabilityStatus: StateFlow<RegionInfoAvailability>

    public val url: String?

    public fun onEditPickupClicked()
}
