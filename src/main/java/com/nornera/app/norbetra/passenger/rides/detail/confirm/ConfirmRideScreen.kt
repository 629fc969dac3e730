/*
 * Renders a ride confirmation screen: a toolbar with a close icon, then, once the state holds
 * data, a header and the shared ride detail view ending in a Done button. ConfirmRideScreen
 * collects a StateFlow of UiModel and passes it to ProgressContainer, whose content lambda
 * receives the UiData used to draw the rest. ConfirmHeader draws a tinted success icon, the title,
 * a clickable row linking to the ride list and an optional description. The toolbar close icon and
 * the Done button both call onCloseClicked, and only the header row calls onShowClicked.
 */
package com.nornera.app.norbetra.passenger.rides.detail.confirm

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.nornera.app.norbetra.passenger.R
import com.norbetra.android.pas.rides.detail.views.NativeRideDetailScreen
import com.norbetra.android.core.components.LtgButton
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.components.NavigationIcon
import com.norbetra.android.core.components.ProgressContainer
import com.norbetra.android.core.components.SimpleScreenWithToolbar
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.getString
import com.norbetra.android.core.utils.testTagId
import com.norbetra.android.core.utils.useTestTags
import com.norbetra.android.core.wire.UiModel

import kotlinx.coroutines.flow.StateFlow

@Composable
internal fun ConfirmRideScreen(
    uiState: StateFlow<UiModel<UiData>>,
    onCloseClicked: () -> Unit,
    onShowClicked: () -> Unit,
) {
    val scrollState = rememberScrollState()

    // Collection is lifecycle-aware, and reading through the delegate makes each new emission
    // recompose this screen.
    val uiModel by uiState.collectAsStateWithLifecycle()

    // The toolbar title is empty because the visible heading is drawn by ConfirmHeader.
    SimpleScreenWithToolbar(
        title = "",
        modifier = Modifier.useTestTags(),
        navigationIcon = NavigationIcon.CLOSE,
        onNavigationClick = onCloseClicked
    ) {
        // The lambda parameter shadows the outer uiModel, so inside this block it refers to the
        // UiData, not the UiModel wrapper.
        ProgressContainer(uiModel) { uiModel ->
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // ConfirmHeader is a ColumnScope extension, so it can only be called here inside
                // the Column, which stacks its parts vertically and centres them.
                ConfirmHeader(uiModel.headerData, onShowClicked)

                Space(24.dp)

                // The footer Done button calls the same onCloseClicked as the toolbar close icon,
                // so both leave the screen the same way.
                NativeRideDetailScreen(
                    data = uiModel.contentData,
                    // Favorite changes are ignored on this screen
                    onToggleFavorite = { _, _ -> },
                    onDriverContactClick = null,
                    footer = {
                        LtgButton(
                            modifier = Modifier.testTagId("preorder_done"),
                            text = stringResource(id = R.string.common_done),
                            style = LtgButtonStyle.Primary,
                            onClick = onCloseClicked,
                        )
                    },
                )

            }

        }


    }

}

/**
 * Emits its parts straight into the caller's Column rather than wrapping them in its own layout.
 */
@Composable
internal fun ColumnScope.ConfirmHeader(data: UiData.HeaderData, onShowClicked: () -> Unit) {


    // A null contentDescription marks the icon as decorative, so accessibility services skip it.
    Image(
        painter = painterResource(R.drawable.ic_schedule_success),
        contentDescription = null,
        modifier = Modifier.size(64.dp),
        colorFilter = ColorFilter.tint(color = AppTheme.colors.iconBrand)

    )

    Space(24.dp)

    Text(
        text = getString(data.title),
        modifier = Modifier.padding(horizontal = 16.dp),
        color = AppTheme.colors.textPrimary,
        textAlign = TextAlign.Center,
        style = AppTheme.typography.xLargeBolder,
    )

    Space(8.dp)

    // The clickable modifier is on the whole Row, so a tap on either the label or the chevron
    // calls onShowClicked.
    Row(
        modifier = Modifier.clickable(onClick = onShowClicked),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = stringResource(R.string.confirm_ride_show_in_ride_list),
            color = AppTheme.colors.textBrand,
            style = AppTheme.typography.normalBolder,
        )
        Space(4.dp)
        Icon(
            painter = painterResource(R.drawable.ic_chevron_list),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = AppTheme.colors.iconBrand
        )
    }

    // Copying the value into a local lets the compiler smart-cast it to non-null in the branch.
    // When it is null, both the 8 dp spacer and the text are left out.
    val description = data.description
    if (description != null) {

        Space(8.dp)

        Text(
            text = getString(description),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = AppTheme.colors.textSecondary,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.normal,
        )
    }

}

@DayNightPreview
@Composable
private fun ConfirmRideScreenPreview() {
    AppTheme {

    }
}
