/*
 * Keeps a single composable lambda that draws the promo code sheet content inside a modal bottom
 * sheet, using fixed sample state and empty callbacks so it can be rendered without a real state
 * source or navigation.
 */
package com.nornera.app.norbetra.passenger.promocode

import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.SimpleString
import com.norbetra.android.core.components.bottomsheet.LtgBottomSheetDefaults
import com.norbetra.android.core.components.bottomsheet.LtgModalBottomSheet

internal object ClaimPromoCodeBottomSheetSingletons {
    // Preview of the promo code sheet in its loading state with a message and no-op callbacks
    internal val bottomSheetPreview =
        @Composable
        {
            // With skipPartiallyExpanded set to true, the sheet state has no half-expanded stop
            // and moves only between hidden and fully expanded.
            val state = rememberModalBottomSheetState(skipPartiallyExpanded = true)
            LtgModalBottomSheet(
                onDismissRequest = {},
                sheetState = state,
                handleVisibility = LtgBottomSheetDefaults.HandleVisibility.GONE,
                horizontalPadding = 16.dp,
                bottomPadding = 16.dp,
            ) {
                // The sample state sets isLoading and an error message together, so one render
                // covers both fields at once.
                ClaimPromoCodeBottomSheetContent(
                    uiState =
                        ClaimPromoCodeState(
                            isLoading = true,
                            error = SimpleString("No promo code for you my friend!"),
                        ),
                    onEvent = {},
                    onNavigateToReferral = {},
                    onDismiss = {},
                )
            }
        }
}
