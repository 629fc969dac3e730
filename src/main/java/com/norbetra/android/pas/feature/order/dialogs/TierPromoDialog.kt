/*
 * Shows a promotional dialog for a service tier inside a Compose Dialog that opts out of the
 * platform default width and system window fitting. The model, navigation icon and close callback
 * go straight to the shared PromoDialog, and this function supplies only its bottom buttons. Those
 * are an optional primary continue button and a required secondary button whose label and style
 * come from the caller.
 */
package com.norbetra.android.pas.feature.order.dialogs

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.norbetra.android.core.components.LtgButton
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.components.NavigationIcon
import com.norbetra.android.core.components.PromoDialog
import com.norbetra.android.core.previewdata.PreviewAppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.TestTags
import com.norbetra.android.core.utils.testTagId
import com.norbetra.android.core.wire.UiModel
import com.norbetra.android.feature.order.R
import com.norbetra.android.open_api.generated.models.ServiceInfoDialog

@Composable
internal fun TierPromoDialog(
    dialogInfoModel: UiModel<ServiceInfoDialog>,
    secondaryButtonTitle: String,
    secondaryButtonStyle: LtgButtonStyle,
    navigationIcon: NavigationIcon,
    onPrimaryClicked: (() -> Unit)?,
    onSecondaryClicked: () -> Unit,
    onClosed: () -> Unit
) {
    // We don't want the dismiss on click/back, we want to force the user to choose
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false)
    ) {
        BackHandler(enabled = false, onBack = onClosed)
        // The trailing lambda is PromoDialog's bottom content. onClosed is handed to PromoDialog
        // together with the navigation icon, since the outer Dialog ignores dismiss requests.
        PromoDialog(dialogInfoModel, navigationIcon, onClosed) {
            // Content
            if (onPrimaryClicked != null) {
                // Only rendered when a primary callback is given. Its label and Primary style are
                // fixed, unlike the secondary button's. The 8dp space below it separates it from
                // the secondary button.
                LtgButton(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .testTagId(TestTags.OrderDialogs.SERVICES_PROMO_PRIMARY_BUTTON),
                    text = stringResource(R.string.common_continue),
                    style = LtgButtonStyle.Primary,
                    onClick = onPrimaryClicked
                )
                Space(8.dp)
            }

            LtgButton(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .testTagId(TestTags.OrderDialogs.SERVICES_PROMO_SECONDARY_BUTTON),
                text = secondaryButtonTitle,
                style = secondaryButtonStyle,
                onClick = onSecondaryClicked
            )
            // Bottom padding comes after the last button, whether one or two buttons are shown.
            Space(16.dp)
        }
    }
}

/**
 * Renders PromoDialog directly in its Loading state with empty bottom content. No Dialog window or
 * buttons appear.
 */
@DayNightPreview
@Composable
private fun TierPromoDialogPreview() {
    PreviewAppTheme {
        PromoDialog(
            uiModel = UiModel.Loading,
            navigationIcon = NavigationIcon.BACK,
            onClose = {},
            bottomContent = {},
        )
    }
}
