/*
 * Joins the search, shortcuts and services widget contracts into one type for the sheet shown
 * without a location.
 */
package com.norbetra.android.pas.feature.order.firstscreen.bottomsheet

import com.norbetra.android.core.permissions.RequestLocationPermissionUseCase
import com.norbetra.android.pas.feature.order.firstscreen.widget.SearchWidgetContract
import com.norbetra.android.pas.feature.order.firstscreen.widget.services.ServicesWidgetContract
import com.norbetra.android.pas.feature.order.firstscreen.widget.shortcuts.ShortcutsWidgetContract

interface NoLocationBottomSheetContract : SearchWidgetContract, ShortcutsWidgetContract, ServicesWidgetContract {
    /**
     * Nullable, so consumers must cope with no permission use case being supplied.
     */
    val requestLocationPermissionUseCase: RequestLocationPermissionUseCase?
}
