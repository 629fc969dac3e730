/*
 * A state reducer that puts in the given no-location sheet and keeps every other field of the
 * screen content.
 */
package com.norbetra.android.pas.feature.order.firstscreen

internal class NoLocationUpdate(private val bottomSheet: BottomSheetContent.NoLocation) :
    (FirstScreenContent) -> FirstScreenContent {

    override fun invoke(content: FirstScreenContent) = content.copy(bottomSheetContent = bottomSheet)
}
