/*
 * Either a price modal or an error modal; being one value, only one of them can show at a time.
 */
package com.norbetra.android.change_route

import com.norbetra.android.change_route.dialogs.ErrorModalData
import com.norbetra.android.change_route.dialogs.PriceModalData

internal sealed interface ChangeRouteModalState {

    data class Price(val data: PriceModalData) : ChangeRouteModalState
    data class Error(val data: ErrorModalData) : ChangeRouteModalState
}
