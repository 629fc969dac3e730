/*
 * Shows the passenger's favorite drivers in a list. The entry composable gets a
 * FavoriteDriversViewModel from the current ViewModelStoreOwner through the supplied factory and
 * collects its MVI state with lifecycle awareness. It hands that state to a stateless screen,
 * while a sibling composable turns one-off commands into toasts. The screen wraps the list in a
 * ProgressContainer, whose retry callback sends OnReloadClicked. Each row sends OnHeartClicked
 * with the driver id, so the view model owns every favorite change, and a toolbar action opens an
 * info bottom sheet through local UI state.
 */
package com.nornera.app.norbetra.passenger.favorite_drivers

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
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
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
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
import com.norbetra.android.core.mvi.onEvent
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.ViewModelFactory
import com.nornera.app.norbetra.passenger.R
import kotlinx.collections.immutable.ImmutableList

@Composable
fun FavoriteDriversNavScreen(
    viewModelFactory: ViewModelFactory<FavoriteDriversViewModel>,
    onBack: () -> Unit,
) {
    // Fails fast with an IllegalStateException carrying this message when no owner is provided,
    // instead of creating a view model with nowhere to store it.
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    // The factory is used only when the owner's store has no FavoriteDriversViewModel yet, so
    // recompositions reuse the same instance and its state.
    val viewModel: FavoriteDriversViewModel = viewModel(
        viewModelStoreOwner = viewModelStoreOwner,
        factory = viewModelFactory,
    )
    val state = viewModel.collectStateWithLifecycle()
    val onEvent = viewModel.onEvent
    // Only plain state and callbacks go down, which keeps FavoriteDriversScreen free of the view
    // model so the preview can drive it directly.
    FavoriteDriversScreen(state.value, onEvent, onBack)
    CommandCollector(viewModel)
}

@Composable
private fun CommandCollector(viewModel: FavoriteDriversViewModel) {
    val context = LocalContext.current
    viewModel.collectCommand { command ->
        when (command) {
            is FavoriteDriversCommand.ShowMessage -> {
                // The message is resolved with the composition's context at the moment the command
                // arrives.
                Toast.makeText(context, command.stringHolder.getString(context), Toast.LENGTH_SHORT).show()
            }
        }
    }
}

@Composable
private fun FavoriteDriversScreen(
    state: MVIState<FavoriteDriversState>,
    onEvent: (FavoriteDriversEvent) -> Unit,
    onBack: () -> Unit,
) {
    // The back click goes straight to the caller's onBack and never passes through the view model.
    SimpleScreenWithToolbar(
        title = stringResource(R.string.favorite_drivers),
        navigationIcon = NavigationIcon.BACK,
        onNavigationClick = onBack,
        actions = {
            InfoBottomSheetAction()
        },
    ) {
        ProgressContainer(
            state,
            onTryAgain = { onEvent(FavoriteDriversEvent.OnReloadClicked) },
            modifier = Modifier.fillMaxSize(),
        ) { contentData ->
            DriversList(contentData.favoriteDrivers, onEvent)
        }
    }
}

@Composable
private fun BoxScope.DriversList(
    drivers: ImmutableList<FavoriteDriverDTO>,
    onEvent: (FavoriteDriversEvent) -> Unit,
) {
    // The BoxScope receiver is what lets the placeholder use align to sit centered in the
    // container.
    if (drivers.isEmpty()) {
        EmptyPlaceholder(
            title = StringResource(R.string.favorite_drivers_empty_title),
            subtitle = StringResource(R.string.favorite_drivers_empty_subtitle),
            modifier = Modifier.align(Alignment.Center),
        )
    } else {
        LazyColumn {
            // Keying by driver id keeps each row's identity stable when the list changes, so a
            // toggled heart animates in place; LazyColumn rejects duplicate keys, so ids must be
            // unique in the list.
            items(items = drivers, key = { it.driver.id }) { driverDTO ->
                DriverRow(driverDTO = driverDTO, onEvent = onEvent)
            }
        }
    }
}

@Composable
private fun DriverRow(
    driverDTO: FavoriteDriverDTO,
    onEvent: (FavoriteDriversEvent) -> Unit,
) {
    // Drivers that are not favorite are shown dimmed
    val alpha = remember(driverDTO.isFavorite) { if (driverDTO.isFavorite) 1f else 0.5f }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 16.dp,
                top = 16.dp,
                end = 4.dp,
                bottom = 16.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Semantics are cleared so screen readers skip the avatar image, and the rating is passed
        // as null so none is shown.
        DriverAvatar(
            url = driverDTO.driver.iconUrl,
            rating = null,
            modifier = Modifier
                .size(56.dp)
                .clearAndSetSemantics {},
            alpha = alpha,
        )

        Space(16.dp)

        // The weight takes all remaining width, pushing the heart to the row's end, and merged
        // semantics make name and vehicle read as one item.
        Column(Modifier
            .weight(1F)
            .semantics(mergeDescendants = true) {}) {
            // Both texts apply the same alpha as the avatar, so a removed driver dims as a whole
            // row.
            Text(
                text = driverDTO.driver.name,
                style = AppTheme.typography.normal,
                color = AppTheme.colors.textPrimary.copy(alpha),
            )

            Text(
                text = driverDTO.driver.vehicle,
                style = AppTheme.typography.small,
                color = AppTheme.colors.textSecondary.copy(alpha),
            )
        }

        Space(16.dp)

        // The description names the action a tap will perform, remove when favorite and add
        // otherwise. The click carries only the id, and the new state must come back from the view
        // model.
        FavoriteIconAnimated(
            selected = driverDTO.isFavorite,
            changeColorForUnselected = true,
            contentDescription = stringResource(
                if (driverDTO.isFavorite) {
                    R.string.favorite_driver_remove_action
                } else {
                    R.string.favorite_driver_add_action
                }
            ),
            onClick = {
                onEvent(FavoriteDriversEvent.OnHeartClicked(driverDTO.driver.id))
            }
        )
    }
}

@Composable
private fun InfoBottomSheetAction() {
    // The flag is held with plain remember, so the sheet closes if this action leaves composition
    // or the activity is recreated.
    var showInfoBottomSheet by remember { mutableStateOf(false) }
    if (showInfoBottomSheet) {
        // Dismissing the sheet resets the flag, which removes the dialog on the next
        // recomposition.
        FavoriteDriverInfoBottomSheetDialog(
            showDrawerInfoText = false,
            onDismissRequest = { showInfoBottomSheet = false },
        )
    }
    IconButton(
        onClick = { showInfoBottomSheet = true }
    ) {
        Icon(
            imageVector = Icons.Rounded.Info,
            contentDescription = stringResource(id = R.string.accessibility_content_description_info),
            tint = MaterialTheme.colorScheme.onSurface,
        )
    }
}

/**
 * Renders the screen in the Content state for each provided sample in day and night themes, with
 * no-op callbacks.
 */
@DayNightPreview
@Composable
private fun Preview(@PreviewParameter(PreviewProvider::class) state: FavoriteDriversState) {
    AppTheme {
        FavoriteDriversScreen(
            state = MVIState.Content(state),
            onEvent = {},
            onBack = {},
        )
    }
}
