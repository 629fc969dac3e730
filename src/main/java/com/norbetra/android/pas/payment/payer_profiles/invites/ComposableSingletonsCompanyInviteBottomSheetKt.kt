/*
 * Holds a preview of the company invite bottom sheet, filled with sample data.
 */
package com.norbetra.android.pas.payment.payer_profiles.invites

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.norbetra.android.core.previewdata.PreviewData

/**
 * Preview content for the company invite bottom sheet.
 */
@Suppress("UNUSED")
object `ComposableSingletons$CompanyInviteBottomSheetKt` {
    /**
     * first() needs companyInvites to be non-empty. The two no-op callbacks are remembered, so
     * each recomposition passes the same lambda instances.
     */
    internal val companyInviteBottomSheetPreview: @Composable () -> Unit = {
        val companyInvite = PreviewData.companyInvites.first()

        CompanyInviteBottomSheet(
            companyInvite,
            "www.example.com/privacy",
            remember {
                {}
            },
            remember {
                {}
            }
        )
    }

}
