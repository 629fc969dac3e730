/*
 * Supplies two ColumnScope preview lambdas that render PromoCodesContent with a true flag and
 * no-op callbacks: one with no items, and one with each preview claim mapped through
 * toUiItem(true).
 */
package com.norbetra.android.pas.payment.payer_profiles.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.norbetra.android.core.previewdata.PreviewData
import com.norbetra.android.pas.payment.payer_profiles.toUiItem

/**
 * Holds the composable preview lambdas of the promo codes content.
 */
object `ComposableSingletons$PromoCodesContentKt` {

    /**
     * Covers the empty-list case.
     */
    internal val emptyPromoCodesContentPreview: @Composable ColumnScope.() -> Unit = {
        PromoCodesContent(emptyList(), true, {}, {})
    }

    internal val promoCodesContentPreview: @Composable ColumnScope.() -> Unit = {
        PromoCodesContent(
            PreviewData.promoCodeClaims.map { claim -> claim.toUiItem(true) },
            true,
            {},
            {},
        )
    }
}
