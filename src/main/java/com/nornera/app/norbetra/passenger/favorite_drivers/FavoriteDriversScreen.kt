/*
 * Renders the passenger's favorite-drivers list with Jetpack Compose from a view model's MVI
 * state. The public entry point collects state with lifecycle awareness and hands it, plus the
 * view model's event callback, to a stateless overload. That overload draws the toolbar, the
 * loading and error handling, and either an empty placeholder or one row per driver. One-shot
 * commands are collected separately and shown as toasts. Heart clicks only send an event carrying
 * the driver id, so any change to the list arrives through new state from the view model.
 */
package com.nornera.app.norbetra.passenger.favorite_drivers

import android.widget.Toast
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.nornera.app.norbetra.passenger.R
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.components.DriverAvatar
import com.norbetra.android.core.components.EmptyPlaceholder
import com.norbetra.android.core.components.FavoriteIconAnimated
import com.norbetra.android.core.components.NavigationIcon
import com.norbetra.android.core.components.ProgressContainer
import com.norbetra.android.core.components.SimpleScreenWithToolbar
import com.norbetra.android.core.components.ride.FavoriteDriverInfoBottomSheetDialog
import com.norbetra.android.core.mvi.MVIState
import com.norbetra.android.core.mvi.collectCommand
import com.norbetra.android.core.mvi.collectStateWithLifecycle
import com.norbetra.android.core.mvi.getOnEvent
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import kotlinx.collections.immutable.ImmutableList

@Composable
fun FavoriteDriversScreen(
    viewModel: FavoriteDriversViewModel,
    onBack: () -> Unit
) {
    // The state is read through collectStateWithLifecycle, so a change to it recomposes this
    // screen with the new value.
    val state = viewModel.collectStateWithLifecycle()
    // Only plain values and lambdas are passed down, so the overload needs no view model, and
    // Preview calls it with no-op callbacks.
    FavoriteDriversScreen(state.value, viewModel.getOnEvent(), onBack)
    // Commands go through their own collector beside the content, so messages are handled apart
    // from the rendered state.
    CommandCollector(viewModel)
}

@Composable
private fun CommandCollector(
    viewModel: FavoriteDriversViewModel
) {
    // The context is captured here because the toast text is resolved from the command's
    // stringHolder at display time.
    val context = LocalContext.current

    viewModel.collectCommand { command ->
        when (command) {
            is FavoriteDriversCommand.ShowMessage ->
                Toast.makeText(context, command.stringHolder.getString(context), Toast.LENGTH_SHORT).show()
        }
    }
}

@Suppress("UnusedPrivateMember")
@Composable
private fun FavoriteDriversScreen(
    state: MVIState<FavoriteDriversState>,
    onEvent: (FavoriteDriversEvent) -> Unit,
    onBack: () -> Unit
) {
    SimpleScreenWithToolbar(
        title = stringResource(R.string.favorite_drivers),
        navigationIcon = NavigationIcon.BACK,
        onNavigationClick = onBack,
        actions = { InfoBottomSheetAction() }
    ) {
        // ProgressContainer decides from the MVIState what to show, and its retry dispatches
        // OnReloadClicked. The content lambda receives the loaded data only.
        ProgressContainer(
            mviState = state,
            onTryAgain = { onEvent(FavoriteDriversEvent.OnReloadClicked) },
            modifier = Modifier.fillMaxSize()
        ) { contentData ->
            DriversList(contentData.favoriteDrivers, onEvent)
        }
    }
}

/**
 * The BoxScope receiver is what lets the empty placeholder use align(Alignment.Center).
 */
@Composable
private fun BoxScope.DriversList(
    list: ImmutableList<FavoriteDriverDTO>,
    onEvent: (FavoriteDriversEvent) -> Unit
) {
    if (list.isEmpty()) {
        EmptyPlaceholder(
            title = StringResource(R.string.favorite_drivers_empty_title),
            subtitle = StringResource(R.string.favorite_drivers_empty_subtitle),
            modifier = Modifier.align(Alignment.Center)
        )
    } else {
        LazyColumn {
            // Rows are keyed by driver id, so each id must occur once, because LazyColumn rejects
            // duplicate keys.
            items(list, key = { item -> item.driver.id }) { dto ->
                DriverRow(dto, onEvent)
            }
        }
    }
}

@Composable
private fun DriverRow(
    dto: FavoriteDriverDTO,
    onEvent: (FavoriteDriversEvent) -> Unit
) {
    // The alpha is 1f for a favorite and 0.5f otherwise, and it is recomputed only when isFavorite
    // changes. For example, un-hearting a driver keeps the row but dims it to 0.5 until the state
    // drops it.
    val alpha = remember(dto.isFavorite) { if (dto.isFavorite) 1f else 0.5f }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, bottom = 16.dp, end = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The same alpha is applied to the avatar, the name and the vehicle text, so the whole row
        // fades together.
        DriverAvatar(
            url = dto.driver.iconUrl,
            null,
            modifier = Modifier.size(56.dp),
            alpha = alpha
        )
        Space(16.dp)

        // weight(1f) gives the texts the remaining width, which keeps the heart pinned at the
        // row's end.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Text(
                text = dto.driver.name,
                style = AppTheme.typography.normal,
                color = AppTheme.colors.textPrimary.copy(alpha = alpha)
            )

            Text(
                text = dto.driver.vehicle,
                style = AppTheme.typography.small,
                color = AppTheme.colors.textSecondary.copy(alpha = alpha)
            )
        }

        Space(16.dp)

        // The click sends only the driver id. The selected look follows dto.isFavorite from the
        // next state and is not toggled locally.
        FavoriteIconAnimated(
            selected = dto.isFavorite,
            changeColorForUnselected = true,
            onClick = { onEvent(FavoriteDriversEvent.OnHeartClicked(dto.driver.id)) }
        )
    }
}

@Composable
private fun InfoBottomSheetAction() {
    // The sheet's visibility is local remembered state, not view-model state, so it resets when
    // this action leaves composition.
    var showSheet by remember { mutableStateOf(false) }
    if (showSheet) {
        FavoriteDriverInfoBottomSheetDialog(
            false,
            onDismissRequest = { showSheet = false }
        )
    }

    // Clicking sets showSheet, which makes the block above compose the info dialog. Dismissing it
    // clears the flag.
    IconButton(
        onClick = { showSheet = true }
    ) {
    }
}

/**
 * Each state from PreviewProvider is wrapped as MVIState.Content, so the preview always shows
 * loaded content.
 */
@DayNightPreview
@Composable
private fun Preview(
    @PreviewParameter(PreviewProvider::class) state: FavoriteDriversState
) {
    AppTheme {
        FavoriteDriversScreen(
            state = MVIState.Content(state),
            onEvent = {},
            onBack = {}
        )
    }
}
