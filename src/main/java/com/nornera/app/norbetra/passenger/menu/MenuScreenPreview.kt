/*
 * Renders MenuScreen with fixed sample data and no view model. A MutableStateFlow holds one
 * UiState with a profile, a menu list and a company payment item. The menu list has the same
 * entries, in the same order, that MenuViewModel builds, except FavoriteDrivers.
 */
package com.nornera.app.norbetra.passenger.menu

import androidx.compose.runtime.Composable
import com.norbetra.android.core.SimpleString
import com.norbetra.android.core.components.IconSource
import com.norbetra.android.core.icons.corporate
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.previewdata.PreviewData
import kotlinx.coroutines.flow.MutableStateFlow

@PreviewLtg
@Composable
private fun MenuScreenPreview() {
    // Both callbacks are empty lambdas, so taps do nothing in the preview.
    MenuScreen(
        uiState = MutableStateFlow(
            UiState(
                profile = ProfileItem(
                    name = SimpleString("ProfileName"),
                    profileImageUrl = "www.image.com",
                    isFrequentRider = false,
                ),
                items = listOf(
                    SimpleMenuItem.Rides(10),
                    SimpleMenuItem.EnterPromoCode,
                    SimpleMenuItem.Referral,
                    SimpleMenuItem.Support,
                    SimpleMenuItem.About,
                    SimpleMenuItem.Debug("1.0.0")
                ),
                paymentItem = PaymentItem(
                    IconSource.Vector(LtgIcons.corporate),
                    SimpleString("Placeno firmou ACME Corp. Ltd."),
                    SimpleString("Visa 0007"),
                    false,
                    PreviewData.companyInvites
                )
            )
        ),
        openMenuDetail = { },
        onPaymentsClicked = { }
    )
}
