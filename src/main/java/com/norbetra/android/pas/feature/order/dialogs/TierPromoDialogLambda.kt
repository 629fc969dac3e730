/*
 * Renders TierPromoDialog with fixed sample content. The content is a ServiceInfoDialog in the
 * UiModel.Content state, with two info points, an image URL and a long title. The dialog also gets
 * a Tertiary-styled secondary button labelled from a string resource and a back navigation icon.
 */
package com.norbetra.android.pas.feature.order.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.components.NavigationIcon
import com.norbetra.android.core.wire.UiModel
import com.norbetra.android.feature.order.R
import com.norbetra.android.open_api.generated.models.InfoPoint
import com.norbetra.android.open_api.generated.models.ServiceInfoDialog
import com.norbetra.android.open_api.stable.ThemedIcon

internal val tierPromoDialogLambda = @Composable {
    // Both points use the same label text and the same ThemedIcon values.
    val points = listOf(
        InfoPoint(
            icon = ThemedIcon(lightUrl = "", darkUrl = ""),
            label = "Point 1 lorem ipsum dolor sit amet, consectetur adipiscing elit. Sed do eiusmod tempor incididunt ut labore et dolore magna aliqua.",
        ),
        InfoPoint(
            icon = ThemedIcon(lightUrl = "", darkUrl = ""),
            label = "Point 1 lorem ipsum dolor sit amet, consectetur adipiscing elit. Sed do eiusmod tempor incididunt ut labore et dolore magna aliqua.",
        ),
    )
    // Wrapped in UiModel.Content, the content case of UiModel. The title is written to be long
    // enough to wrap across several lines.
    val state: UiModel<ServiceInfoDialog> = UiModel.Content(
        ServiceInfoDialog(
            imageUrl = "https://via.placeholder.com/150",
            points = points,
            title = "Title that is a bit longer so it wraps to the next line and maybe even the next one",
        )
    )
    // Every callback is empty, so primary button, secondary button and close do nothing here.
    TierPromoDialog(
        dialogInfoModel = state,
        secondaryButtonTitle = stringResource(R.string.common_dont_show_again),
        secondaryButtonStyle = LtgButtonStyle.Tertiary,
        navigationIcon = NavigationIcon.BACK,
        onPrimaryClicked = {},
        onSecondaryClicked = {},
        onClosed = {},
    )
}
