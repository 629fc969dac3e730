/*
 * Builds a Compose preview of the menu screen from fixed sample data. One MenuContent holds a
 * profile, six menu entries and a corporate payment item with invites. It is wrapped in a
 * MutableStateFlow that nothing updates, so MenuScreenContent renders a single static state.
 */
package com.norbetra.android.pas.menu.screen

import androidx.compose.runtime.Composable
import com.norbetra.android.core.SimpleString
import com.norbetra.android.core.components.IconSource
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.icons.corporate
import com.norbetra.android.core.previewdata.PreviewData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@Suppress("ktlint")
internal object ComposableSingletons {
    /**
     * As a property of a singleton object, this lambda is created once and shared by every caller.
     */
    internal val menuScreenPreview: @Composable () -> Unit = @Composable {
        // A flow is built here because MenuScreenContent takes its state as a StateFlow, not as a
        // plain value.
        val content: StateFlow<MenuContent> = MutableStateFlow(
            MenuContent(
                profileItem = ProfileItem(
                    name = SimpleString("ProfileName"),
                    imageUrl = "www.image.com",
                    frequentRides = false,
                ),
                items = listOf(
                    SimpleMenuItem.Rides(ridesCount = 10),
                    SimpleMenuItem.EnterPromoCode,
                    SimpleMenuItem.Referral,
                    SimpleMenuItem.Support,
                    SimpleMenuItem.About,
                    SimpleMenuItem.Debug(version = "1.0.0"),
                ),
                paymentItem = PaymentItem(
                    iconSource = IconSource.Vector(LtgIcons.corporate),
                    profileTitle = SimpleString("Placeno firmou ACME Corp. Ltd."),
                    methodTitle = SimpleString("Visa 0007"),
                    isMethodError = false,
                    companyInvites = PreviewData.companyInvites,
                )
            ),
        )

        // Empty callbacks make item and invite clicks do nothing in the preview.
        MenuScreenContent(
            uiStateFlow = content,
            onItemClick = {},
            onInviteClicked = {},
        )
    }
}
