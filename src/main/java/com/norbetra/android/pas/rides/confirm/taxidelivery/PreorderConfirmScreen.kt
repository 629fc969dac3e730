/*
 * Shows the confirmation screen after a ride preorder. A wrapper composable collects MVI state and
 * commands from the view model, and a stateless content composable draws a close toolbar, a
 * progress container, a header and the shared ride detail body. Each user action becomes a
 * PreorderConfirmEvent sent to the view model. The only command that comes back, NavigateBack,
 * calls the caller's onClose. The header is a ColumnScope extension, so it can only be placed
 * inside the content column.
 */
package com.norbetra.android.pas.rides.confirm.taxidelivery

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.R as Ltg
import com.norbetra.android.core.components.IconSource
import com.norbetra.android.core.components.LtgButton
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.components.NavigationIcon
import com.norbetra.android.core.components.ProgressContainer
import com.norbetra.android.core.components.SimpleScreenWithToolbar
import com.norbetra.android.core.components.SmartIconView
import com.norbetra.android.core.mvi.MVIState
import com.norbetra.android.core.mvi.collectCommand
import com.norbetra.android.core.mvi.collectStateWithLifecycle
import com.norbetra.android.core.mvi.getOnEvent
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.TestTags
import com.norbetra.android.core.utils.getString
import com.norbetra.android.core.utils.testTagId
import com.norbetra.android.pas.rides.detail.views.NativeRideDetailScreen

/**
 * Preorder confirm screen reuses detail screen content but presents different header
 */
@Composable
internal fun PreorderConfirmScreen(
    viewModel: PreorderConfirmViewModel,
    onClose: () -> Unit,
) {
    // Passing state.value down means the content recomposes each time the collected MVI state
    // changes, and collection follows the lifecycle.
    val state = viewModel.collectStateWithLifecycle()
    PreorderConfirmScreenContent(
        state = state.value,
        onEvent = viewModel.getOnEvent(),
    )

    // Closing goes through the view model: the toolbar icon and the Done button send OnClose, and
    // only the NavigateBack command returned here triggers onClose. The when branch handles that
    // single command.
    viewModel.collectCommand { command ->
        when (command) {
            PreorderConfirmCommand.NavigateBack -> {
                onClose()
            }
        }
    }
}

@Composable
internal fun PreorderConfirmScreenContent(
    state: MVIState<PreorderConfirmContent>,
    onEvent: (PreorderConfirmEvent) -> Unit,
) {
    SimpleScreenWithToolbar(
        title = "",
        navigationIcon = NavigationIcon.CLOSE,
        onNavigationClick = { onEvent(PreorderConfirmEvent.OnClose) },
    ) {
        // The container receives the whole MVIState and hands its PreorderConfirmContent to the
        // trailing lambda. Its retry action is turned into an OnRetry event.
        ProgressContainer(
            state,
            onTryAgain = { onEvent(PreorderConfirmEvent.OnRetry) },
            modifier = Modifier.Companion.fillMaxSize(),
        ) { content ->
            Column(horizontalAlignment = Alignment.Companion.CenterHorizontally) {
                // The header's "show in ride list" link is wired to the OnShowInRideList event.
                ConfirmHeader(content.headerData, { onEvent(PreorderConfirmEvent.OnShowInRideList) })
                Space(24.dp)
                // The detail body is shared with the ride detail screen, but here the favorite
                // toggle is a no-op and no driver contact handler is given. The trailing slot
                // holds this screen's Done button.
                NativeRideDetailScreen(
                    data = content.contentData,
                    onToggleFavorite = { _, _ -> },
                    onDriverContactClick = null,
                ) {
                    // Done sends the same OnClose event as the toolbar close icon, so both exits
                    // take one path. The test tag lets UI tests find the button.
                    LtgButton(
                        text = stringResource(Ltg.string.common_done),
                        style = LtgButtonStyle.Primary,
                        modifier = Modifier.testTagId(TestTags.Rides.PREORDER_DONE_BUTTON),
                        onClick = { onEvent(PreorderConfirmEvent.OnClose) },
                    )
                }
            }
        }
    }
}

@Composable
internal fun ColumnScope.ConfirmHeader(data: PreorderConfirmContent.HeaderData, onShowClicked: () -> Unit) {
    // The icon is optional. clearAndSetSemantics keeps the image out of accessibility. Height is
    // fixed at 96dp and width is at least 96dp, and FillHeight scaling lets a wide image grow
    // sideways instead of shrinking.
    data.icon?.let {
        SmartIconView(
            source = IconSource.ThemedUrl(it),
            modifier = Modifier.Companion
                .clearAndSetSemantics { }
                .height(96.dp)
                .widthIn(min = 96.dp),
            contentScale = ContentScale.Companion.FillHeight,
        )
    }

    Space(8.dp)

    // Heading semantics let screen reader users jump straight to the title.
    Text(
        modifier = Modifier.Companion
            .padding(horizontal = 16.dp)
            .semantics { heading() },
        text = data.title.getString(),
        style = AppTheme.typography.xLargeBolder,
        color = AppTheme.colors.textPrimary,
        textAlign = TextAlign.Companion.Center,
    )

    Space(8.dp)
    // mergeDescendants makes the label and chevron one focusable button for accessibility, and the
    // chevron has a null contentDescription so it adds no speech.
    Row(
        modifier = Modifier.Companion
            .semantics(mergeDescendants = true) {}
            .clickable(role = Role.Button, onClick = onShowClicked),
        verticalAlignment = Alignment.Companion.Top,
    ) {
        Text(
            text = stringResource(Ltg.string.confirm_ride_show_in_ride_list),
            color = AppTheme.colors.textBrand,
            style = AppTheme.typography.normalBolder,
        )
        Space(4.dp)
        Icon(
            painter = painterResource(Ltg.drawable.ic_chevron_list),
            modifier = Modifier.Companion.size(20.dp),
            contentDescription = null,
            tint = AppTheme.colors.iconBrand,
        )
    }

    // The spacer sits inside the let, so an absent description leaves no extra gap below the link.
    data.description?.let {
        Space(8.dp)
        Text(
            text = it.getString(),
            modifier = Modifier.Companion.padding(horizontal = 16.dp),
            color = AppTheme.colors.textSecondary,
            textAlign = TextAlign.Companion.Center,
            style = AppTheme.typography.normal,
        )
    }
}

@Composable
@DayNightPreview
private fun ConfirmRideScreenPreview() {
    AppTheme {
    }
}
