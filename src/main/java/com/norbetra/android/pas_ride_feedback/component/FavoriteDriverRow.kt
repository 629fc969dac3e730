/*
 * Renders a tappable row for adding or removing a driver as a favorite, taking its label, tint and
 * clickability from a FavoriteDriverRowState. A click reports the new favorite value through
 * onFavoriteChanged. On the add path, when the state asks for it, the click also opens an info
 * bottom sheet tracked by local remembered state. In the WillBeUnfavored state the row ignores
 * clicks and shows a broken-heart icon instead of the animated favorite icon.
 */
package com.norbetra.android.pas_ride_feedback.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.HeartBroken
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.components.FavoriteIconAnimated
import com.norbetra.android.core.components.ride.FavoriteDriverInfoBottomSheetDialog
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.clearSemanticsForTalkBack
import com.norbetra.android.pas_ride_feedback.R

@Composable
fun FavoriteDriverRow(
    modifier: Modifier = Modifier,
    state: FavoriteDriverRowState,
    onFavoriteChanged: (Boolean) -> Unit,
) {
    // Every branch of the exhaustive when assigns each of these three values exactly once, so they
    // can be vals declared without initial values.
    val labelRes: Int
    val color: Color
    val canClick: Boolean
    when (state) {
        is FavoriteDriverRowState.CanBecomeFavorite -> {
            labelRes = R.string.favorite_driver_add
            color = AppTheme.colors.fillBrand
            canClick = true
        }

        is FavoriteDriverRowState.IsFavorite -> {
            labelRes = R.string.favorite_driver_already_added
            color = AppTheme.colors.fillBrand
            canClick = true
        }

        // WillBeUnfavored is matched without `is`, so it is a single object. It is the only state
        // that disables clicks and uses the tertiary text colour.
        FavoriteDriverRowState.WillBeUnfavored -> {
            labelRes = R.string.favorite_driver_will_be_removed
            color = AppTheme.colors.textTertiary
            canClick = false
        }
    }
    val label = stringResource(labelRes)
    // This flag is local to this composition. An add click sets it to true, and only the sheet's
    // dismiss callback resets it.
    var showInfo by remember { mutableStateOf(false) }
    if (showInfo) {
        // The drawer info text is always shown because the sheet is opened only from the add path.
        FavoriteDriverInfoBottomSheetDialog(showDrawerInfoText = true, onDismissRequest = { showInfo = false })
    }

    val shape = RoundedCornerShape(8.dp)
    Surface(
        modifier = modifier
            .clearSemanticsForTalkBack {
                contentDescription = label
                role = Role.Button
            }
            .clip(shape)
            .clipToBounds()
            .then(
                if (canClick) {
                    Modifier.clickable(
                        onClick = remember(state, onFavoriteChanged) {
                            {
                                if (state is FavoriteDriverRowState.CanBecomeFavorite && state.showInfoOnFavoured) {
                                    showInfo = true
                                }
                                // The reported value is the toggled one: CanBecomeFavorite sends
                                // true and IsFavorite sends false. The sheet flag is set before
                                // the callback, so the sheet stays requested even if the callback
                                // moves the state to IsFavorite.
                                onFavoriteChanged(state !is FavoriteDriverRowState.IsFavorite)
                            }
                        },
                    )
                } else {
                    Modifier
                },
            ),
        shape = shape,
        color = Color.Transparent,
    ) {
        Row(
            modifier = Modifier.padding(8.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // canClick is false only for WillBeUnfavored. The animated icon therefore appears in
            // the two clickable states, filled only when the state is IsFavorite.
            if (canClick) {
                // The row handles clicks itself, so the icon gets no click handler.
                FavoriteIconAnimated(state is FavoriteDriverRowState.IsFavorite, false, onClick = null)
            } else {
                Icon(
                    modifier = Modifier.size(24.dp),
                    imageVector = Icons.Rounded.HeartBroken,
                    contentDescription = null,
                    tint = color,
                )
            }
            Space(8.dp)
            Box(
                modifier = Modifier.height(IntrinsicSize.Max),
                contentAlignment = Alignment.TopStart,
            ) {
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = label,
                    color = color,
                    style = AppTheme.typography.normal,
                )
            }
        }
    }
}

/**
 * Previews only the disabled WillBeUnfavored appearance, wrapped in AppTheme so that the theme
 * colours and typography resolve.
 */
@DayNightPreview
@Composable
private fun Preview() {
    AppTheme {
        FavoriteDriverRow(
            state = FavoriteDriverRowState.WillBeUnfavored,
            onFavoriteChanged = {},
        )
    }
}
