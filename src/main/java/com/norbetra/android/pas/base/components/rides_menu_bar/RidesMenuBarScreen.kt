/*
 * Draws the rides menu bar: the public composable collects the item list from the contract's
 * StateFlow, turns it and the allowAdd flag into a ScreenLayout, and passes both to the internal
 * overload. That overload picks what sits beside the menu button: nothing, an add button, a
 * single-order button, or an animating bar for several items. Each branch lays out its row through
 * MenuBar.
 */
package com.norbetra.android.pas.base.components.rides_menu_bar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norbetra.android.base.utils.Space
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * A no-op contract whose data getter builds a new empty MutableStateFlow on each access, so it
 * never holds items.
 */
private val defaultPreviewRidesMenuBarContract = object : RidesMenuBarContract {
    override fun onAddClick() = Unit
    override fun onShowAllClick() = Unit

    override fun event(eventName: String, vararg args: Pair<String, String>) = Unit

    override val data: StateFlow<List<RidesMenuBarContract.ItemContract>>
        get() = MutableStateFlow(emptyList())
}

@Composable
fun RidesMenuBar(allowAdd: Boolean = true, contract: RidesMenuBarContract, onMenuClick: () -> Unit) {
    val list by contract.data.collectAsStateWithLifecycle()
    // Keying remember on list and allowAdd rebuilds the derived state whenever either changes, so
    // the layout is recomputed for every new list.
    val layoutState by remember(list, allowAdd) {
        derivedStateOf {
            resolveLayout(allowAdd, list)
        }
    }
    RidesMenuBar(
        contract = contract,
        list = list,
        layout = layoutState,
        onMenuClick = onMenuClick,
    )
}

@Composable
internal fun RidesMenuBar(
    contract: RidesMenuBarContract,
    list: List<RidesMenuBarContract.ItemContract>,
    layout: ScreenLayout,
    onMenuClick: () -> Unit = {},
) {
    when (layout) {
        ScreenLayout.Default -> {
            MenuBar(onMenuClick = onMenuClick)
        }

        ScreenLayout.NativeOnly -> {
            MenuBar(onMenuClick = onMenuClick) {
                AddFab(onClick = contract::onAddClick)
            }
        }

        ScreenLayout.OtherOnly -> {
            MenuBar(onMenuClick = onMenuClick) {
                // OtherOnly expects at least one item, because first() throws
                // NoSuchElementException on an empty list.
                SingleOrderFab(consumer = contract, contract = list.first())
            }
        }

        ScreenLayout.Multiple,
        ScreenLayout.MultipleWithAdd -> {
            AnimatingMenuBar(
                contract = contract,
                list = list,
                allowAdd = layout == ScreenLayout.MultipleWithAdd,
                onMenuClick = onMenuClick,
            )
        }
    }
}

@Composable
private fun MenuBar(onMenuClick: () -> Unit, content: @Composable () -> Unit = {}) {
    // SpaceBetween keeps the menu button at the start and pushes any content to the far end of the
    // full-width row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        MenuFab(onClick = onMenuClick)
        Space(16.dp)
        content()
    }
}
