/*
 * A state reducer that replaces only the bottom sheet of the screen content with the given
 * pickup-available sheet.
 */
package com.norbetra.android.pas.feature.order.firstscreen

internal class PickupAvailableUpdate(private val bottomSheet: BottomSheetContent.PickupAvailable) :
    (FirstScreenContent) -> FirstScreenContent {

    override fun invoke(content: FirstScreenContent): FirstScreenContent = content.copy(bottomSheetContent = bottomSheet)
}
