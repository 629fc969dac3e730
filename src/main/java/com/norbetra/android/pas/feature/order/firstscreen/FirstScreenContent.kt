/*
 * Immutable MVI state for the first order screen: two visibility/style flags plus nullable promo
 * code, bottom sheet and pickup pin content.
 */
package com.norbetra.android.pas.feature.order.firstscreen

import com.norbetra.android.core.mvi.MVIContent
import com.norbetra.android.core.promocode.ShownPromoCode

data class FirstScreenContent(
    val isFABVisible: Boolean,
    val isDialogToolbar: Boolean,
    val shownPromoCode: ShownPromoCode?,
    val bottomSheetContent: BottomSheetContent?,
    val pickupPinContent: PickupPinContent?,
) : MVIContent
