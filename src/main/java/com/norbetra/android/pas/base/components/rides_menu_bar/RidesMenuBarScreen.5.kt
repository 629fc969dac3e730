/*
 * Builds the floating action buttons of the rides menu bar, taking colours and sizes from
 * AppTheme. The two add buttons pass their click lambda straight to the button. The order button
 * shows an ItemContract's title, subtitle and optional code. Its click first reports
 * "onDirectStatusOpen" to the EventConsumer and then runs the contract's action.
 */
package com.norbetra.android.pas.base.components.rides_menu_bar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.ExtendedFloatingActionButton
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.compose.EventConsumer
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.theme.medium
import com.norbetra.android.pas.base.R

/**
 * The floating action buttons of the rides menu bar,
 * including the add button, its small variant and the single order button.
 */
@Composable
private fun AddFab(onAddClick: () -> Unit) {
    // Height comes from the theme's floatingButtonSize, the same value SingleOrderFab uses, so the
    // two buttons line up at one height.
    ExtendedFloatingActionButton(
        text = {
            Text(stringResource(R.string.add))
        },
        icon = {
            Icon(
                Icons.Default.Add,
                contentDescription = null,
                modifier = Modifier.height(AppTheme.dimens.iconSize)
            )
        },
        backgroundColor = AppTheme.colors.brandBlue,
        contentColor = AppTheme.colors.invertedText,
        onClick = onAddClick,
        modifier = Modifier.height(AppTheme.dimens.floatingButtonSize)
    )
}

@Composable
private fun AddFabSmall(onAddClick: () -> Unit) {
    // Unlike the extended variant, this one has a fixed 36 dp height, no label and lightAccent
    // content. Its icon is half the theme icon size, so a 24 dp iconSize would give a 12 dp icon.
    FloatingActionButton(
        onClick = onAddClick,
        backgroundColor = AppTheme.colors.brandBlue,
        contentColor = AppTheme.colors.lightAccent,
        modifier = Modifier.height(36.dp),
    ) {
        Icon(
            Icons.Default.Add,
            contentDescription = null,
            modifier = Modifier.height(AppTheme.dimens.iconSize / 2)
        )
    }
}

@Composable
private fun SingleOrderFab(
    consumer: EventConsumer,
    contract: RidesMenuBarContract.ItemContract,
) {
    // The event is sent before contract.action() runs, so it has already been reported if the
    // action throws. IntrinsicSize.Max makes the button as wide as the widest of its two text rows
    // wants to be.
    FloatingActionButton(
        onClick = {
            consumer.event("onDirectStatusOpen")
            contract.action()
        },
        backgroundColor = AppTheme.colors.surface1,
        modifier = Modifier
            .height(AppTheme.dimens.floatingButtonSize)
            .width(IntrinsicSize.Max)
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .fillMaxHeight()
                .padding(horizontal = 16.dp, vertical = 0.dp)
        ) {
            // The title sits on one line and is cut with an ellipsis, with the chevron right after
            // it.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    contract.title,
                    color = AppTheme.colors.primaryText,
                    style = AppTheme.typography.text12.medium(),
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1
                )
                Icon(
                    Icons.Default.ChevronRight,
                    modifier = Modifier.height(16.dp),
                    contentDescription = null,
                    tint = AppTheme.colors.primaryText
                )
            }
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f, fill = false) makes this Row measure the code text first and give the
                // subtitle only the space left over. The subtitle then ellipsizes when space is
                // short instead of pushing the code out, and it never stretches wider than its own
                // text.
                Text(
                    contract.subtitle,
                    color = AppTheme.colors.brandedText,
                    style = AppTheme.typography.text12.medium(),
                    modifier = Modifier.weight(1f, fill = false),
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1
                )
                // When code is null, neither the separator nor a code is shown. Otherwise " · "
                // and the code follow the subtitle on one unwrapped line, so "A1" shows as " ·
                // A1".
                contract.code?.let {
                    Text(
                        " · $it",
                        color = AppTheme.colors.brandedText,
                        style = AppTheme.typography.text12.medium(),
                        overflow = TextOverflow.Visible,
                        softWrap = false,
                        maxLines = 1,
                        modifier = Modifier.alignByBaseline()
                    )
                }
            }
        }
    }
}
