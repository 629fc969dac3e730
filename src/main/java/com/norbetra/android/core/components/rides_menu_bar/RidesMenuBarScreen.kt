package com.norbetra.android.core.components.rides_menu_bar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.Menu
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norbetra.android.core.components.rides_menu_bar.RidesMenuBarContract.Event
import com.norbetra.android.core.components.rides_menu_bar.RidesMenuBarContract.Event.AddClicked
import com.norbetra.android.core.components.rides_menu_bar.RidesMenuBarContract.Event.OpenRide
import com.norbetra.android.core.components.rides_menu_bar.RidesMenuBarContract.UiModel
import com.norbetra.android.core.formatter.RideStateFormatter
import com.norbetra.android.core.utils.Space
import com.norbetra.android.open_api.generated.models.RideTypeBadge

/**
 * Stateful entry point that collects the contract state with lifecycle awareness and passes it to
 * the stateless overload below.
 */
@Composable
fun RidesMenuBar(
    allowAdd: Boolean = true,
    contract: RidesMenuBarContract,
    onMenuClick: () -> Unit,
    onExpandedChanged: (Boolean) -> Unit = {},
) {
    val uiState by contract.state.collectAsStateWithLifecycle()
    // Keyed on uiState and allowAdd, so the layout is recomputed whenever either changes.
    val layout by remember(uiState, allowAdd) { derivedStateOf { resolveLayout(allowAdd, uiState.rides) } }
    // Remembering the lambda per contract keeps onEvent the same instance across recompositions,
    // so the remember(onEvent) calls below keep their cached callbacks.
    val onEvent = remember(contract) { { event: RidesMenuBarContract.Event -> contract.onEvent(event) } }

    RidesMenuBar(
        model = uiState,
        layout = layout,
        formatter = contract.rideStateFormatter,
        onEvent = onEvent,
        onMenuClick = onMenuClick,
        onExpandedChanged = onExpandedChanged,
    )
}

/**
 * Stateless variant that renders only the given model and layout, so the preview can drive it
 * directly.
 */
@Composable
internal fun RidesMenuBar(
    model: UiModel,
    layout: ScreenLayout,
    formatter: RideStateFormatter,
    onEvent: (Event) -> Unit,
    onMenuClick: () -> Unit = {},
    onExpandedChanged: (Boolean) -> Unit = {},
) {
    // Every layout applies the status bar inset, so the bar always sits below the status bar.
    val modifier = Modifier.statusBarsPadding()
    when (layout) {
        ScreenLayout.Default -> MenuBar(
            modifier = modifier,
            onMenuClick = onMenuClick,
        )

        ScreenLayout.NativeOnly -> MenuBar(
            modifier = modifier,
            onMenuClick = onMenuClick,
        ) {
            val onAddClick = remember(onEvent) { { onEvent(AddClicked) } }
            AddFab(onClick = onAddClick)
        }

        ScreenLayout.OtherOnly -> MenuBar(
            modifier = modifier,
            onMenuClick = onMenuClick,
        ) {
            SingleOrderFab(
                item = model.rides.first(),
                formatter = formatter,
                onEvent = onEvent,
            )
        }

        // Both multi-ride layouts share one animated bar, and the Add action is enabled only for
        // MultipleWithAdd.
        ScreenLayout.Multiple, ScreenLayout.MultipleWithAdd -> {
            AnimatingMenuBar(
                modifier = modifier,
                model = model,
                allowAdd = layout == ScreenLayout.MultipleWithAdd,
                formatter = formatter,
                onMenuClick = onMenuClick,
                onEvent = onEvent,
                onExpandedChanged = onExpandedChanged,
            )
        }
    }
}

@Composable
private fun MenuBar(
    modifier: Modifier = Modifier,
    onMenuClick: () -> Unit,
    content: @Composable () -> Unit = {},
) {
    // SpaceBetween keeps the menu button at the start and pushes the trailing content to the end;
    // the Space keeps at least 16 dp between them.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        MenuFab(onClick = onMenuClick)
        Space(size = 16.dp)
        content()
    }
}

@Composable
private fun MenuFab(onClick: () -> Unit) {
    SmallFloatingActionButton(
        onClick = onClick,
        containerColor = MaterialTheme.colorScheme.surfaceContainerHighest,
    ) { Icon(imageVector = Icons.Rounded.Menu, contentDescription = null) }
}

@Composable
private fun AddFab(onClick: () -> Unit) {
    ExtendedFloatingActionButton(
        onClick = onClick,
        containerColor = MaterialTheme.colorScheme.surfaceContainerHighest,
        content = { Text(text = "Přidat objednávku") },
        icon = { Icon(imageVector = Icons.Rounded.Add, contentDescription = null) },
    )
}

@Composable
private fun SingleOrderFab(
    item: RideListItem,
    formatter: RideStateFormatter,
    onEvent: (Event) -> Unit,
) {
    val onOpenClick = remember(onEvent) { { onEvent(OpenRide(item.id)) } }
    if (item.hasBadge()) {
        BadgedBox(
            badge = {
                Badge(modifier = Modifier.dropshadow(shape = CircleShape, shadow = Shadow(radius = 20.dp))) {
                    Text(text = "1")
                }
            },
            content = {
                RideFab(
                    item = item,
                    formatter = formatter,
                    onClick = onOpenClick,
                )
            },
        )
    } else {
        RideFab(
            item = item,
            formatter = formatter,
            onClick = onOpenClick,
        )
    }
}

/**
 * Previews the Multiple layout with a single badged ride.
 */
@PreviewTest
@Composable
private fun RidesMenuBarPreview() {
    LCPreview {
        RidesMenuBar(
            model = UiModel(
                rides = List(1) {
                    RideListItem(
                        id = "id$it",
                        status = Status.WAITING_ACTIVATE,
                        category = "Výhoda",
                        pickup = "Lublaňská",
                        destination = "Jana Masaryka",
                        badges = mockBadges,
                    )
                },
            ),
            layout = ScreenLayout.Multiple,
            formatter = object : RideStateFormatter {
                // The when has no else branch, so it must cover every Status; adding a Status
                // value requires a case here.
                override fun status(id: Status): String {
                    return when (id) {
                        Status.WAITING_ACTIVATE -> "Cekani na potvrzeni"
                        Status.CREATED -> "Dojede"
                        Status.ASSIGNED -> "Dojede"
                        Status.ON_PLACE -> "Dojede"
                        Status.RUNNING -> "Běží"
                    }
                }
            },
            onEvent = {},
            onMenuClick = {},
            onExpandedChanged = {},
        )
    }
}
