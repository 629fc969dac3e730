/*
 * Holds composable lambdas for previewing the promo-code claim bottom sheet. They are stored as
 * vals on a singleton object, so each preview is one lambda instance that is reused. The sheet
 * preview wraps the content preview in LtgModalBottomSheet. That content is fixed in a loading
 * state that also carries an error message, and every callback is a no-op.
 */
package com.norbetra.android.pas.payment.promocode

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.SimpleString
import com.norbetra.android.core.components.bottomsheet.LtgBottomSheetDefaults
import com.norbetra.android.core.components.bottomsheet.LtgModalBottomSheet

internal object ComposableSingletons {
    /**
     * Opt-in is required because rememberModalBottomSheetState is experimental Material3 API.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    object ClaimPromoCodeBottomSheetKt {
        // Preview: bottom sheet showing the content in its loading state with an error message
        internal val claimPromoCodeBottomSheetPreview: @Composable () -> Unit = {
            LtgModalBottomSheet(
                scaffoldState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
                horizontalPadding = 16.dp,
                topPadding = 16.dp,
                handleVisibility = LtgBottomSheetDefaults.HandleVisibility.GONE,
                onDismissRequest = {},
                content = claimPromoCodeBottomSheetContentPreview,
            )
        }
        /**
         * Its ColumnScope receiver lets it be passed as the sheet's content. The sheet preview
         * above can reference it before it is initialized because the property is read only when
         * that lambda runs.
         */
        internal val claimPromoCodeBottomSheetContentPreview: @Composable ColumnScope.() -> Unit = {
            ClaimPromoCodeBottomSheetContent(
                state = ClaimPromoCodeState(isLoading = true, error = SimpleString("No promo code for you my friend!")),
                onEvent = {},
                onClaimCodeClick = {},
                onDismissRequest = {},
            )
        }
    }
}
