/*
 * Keeps composable lambdas in a single object so each is created once and shared: a
 * back-navigation icon and a sample rendering of ReferralScreen. The preview lambda wraps fixed
 * ReferralInfo text in a content UiState and passes no-op callbacks, so the screen draws without
 * any data loading or navigation.
 */
package com.nornera.app.norbetra.passenger.referral

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.nornera.app.norbetra.passenger.R
import com.norbetra.android.core.components.NavigationIcon
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.wire.UiModel
import com.norbetra.android.core.wire.UiState
import com.norbetra.android.open_api.generated.models.ReferralInfo

object ComposableSingletons {
    /**
     * The content description is resolved through stringResource when the lambda is composed, so
     * it follows the current locale.
     */
    val backIcon: @Composable (() -> Unit) =
        @Composable {
            Icon(
                imageVector = NavigationIcon.BACK.image,
                contentDescription = stringResource(R.string.accessibility_back),
                tint = AppTheme.colors.iconPrimary,
            )
        }

    val referralScreenPreview: @Composable (() -> Unit) =
        @Composable {
            // UiModel.Content puts the screen straight into its loaded state; promoName is left
            // empty.
            val state =
                UiState(
                    UiModel.Content(
                        ReferralInfo(
                            promoName = "",
                            title = "Get 50% off on your ride!",
                            friendInvitation = "Someone invited you to Norbetra",
                            howItWorks =
                                listOf(
                                    "Share your promo code with friends and give them 50% off (up to CZK 150) on their first Norbetra ride \u2013 whether it's going to be a taxi, car pickup or courier delivery",
                                    "Once your friends complete at least two rides of any kind, we'll send you a promo code for 50% off (up to CZK 150) on your own personal rides",
                                ),
                            referralCode = "EXAMPLE2138",
                            sharingInfo = "Get 50% discount on rides for you and your friend",
                        ),
                    ),
                )

            // The callbacks are empty, so clicks and share results do nothing here.
            ReferralScreen(
                state = state,
                onBackClick = { },
                onShareMessageClick = { },
                onInvitationSent = { },
            )
        }
}
