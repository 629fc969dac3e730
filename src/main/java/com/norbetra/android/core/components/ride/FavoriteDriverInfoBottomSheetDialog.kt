/*
 * Shows a bottom sheet explaining favorite drivers: a centered heading, an optional highlighted
 * note, three icon-and-text rows and a confirm button. The public dialog opens already expanded
 * and hands its dismiss callback to the content, where it becomes the button's click handler.
 * IconedRow adds its own leading space, which is why the three rows are placed back to back with
 * no spacing between them.
 */
package com.norbetra.android.core.components.ride

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.HeartBroken
import androidx.compose.material.icons.rounded.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.holix.android.bottomsheetdialog.compose.BottomSheetBehaviorProperties
import com.norbetra.android.core.R
import com.norbetra.android.core.components.LtgButton
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.components.ThemedBottomSheetDialog
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space

@Composable
fun FavoriteDriverInfoBottomSheetDialog(showDrawerInfoText: Boolean, onDismissRequest: () -> Unit) {
    // The sheet's behavior starts in the Expanded state, so all of the content is visible as soon
    // as it opens.
    ThemedBottomSheetDialog(
        onDismissRequest = onDismissRequest,
        behaviorProperties = BottomSheetBehaviorProperties(state = BottomSheetBehaviorProperties.State.Expanded),
    ) {
        // The same onDismissRequest given to the dialog is reused as the button's action, so
        // tapping the button closes the sheet through the caller's dismiss logic.
        FavoriteDriverInfoContent(showDrawerInfoText, onDismissRequest)
    }
}

@Composable
private fun FavoriteDriverInfoContent(showDrawerInfoText: Boolean, onButtonClicked: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        // The heading semantics let screen readers announce the title as a heading and jump to it.
        Text(
            text = stringResource(id = R.string.favorite_driver_info_title),
            modifier = Modifier
                .fillMaxWidth()
                .semantics { heading() },
            color = AppTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.largeBolder,
        )
        // When false, both the note and its 20dp gap are left out, so the first row follows the
        // title with only its own 16dp gap.
        if (showDrawerInfoText) {
            Space(20.dp)
            Text(
                text = stringResource(id = R.string.favorite_driver_info_entry_point),
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(shape = RoundedCornerShape(16.dp))
                    .background(color = AppTheme.colors.fillBrandInverted)
                    .padding(12.dp),
                color = AppTheme.colors.textBrand,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.normalBolder,
            )
        }
        // One icon comes from a drawable resource and two from Material vector icons; passing each
        // as a Painter lets IconedRow accept either kind.
        IconedRow(
            icon = painterResource(id = R.drawable.ic_service_taxi),
            stringRes = R.string.favorite_driver_info_row1
        )
        IconedRow(
            icon = rememberVectorPainter(image = Icons.Rounded.Star),
            stringRes = R.string.favorite_driver_info_row2
        )
        IconedRow(
            icon = rememberVectorPainter(image = Icons.Rounded.HeartBroken),
            stringRes = R.string.favorite_driver_info_row3,
        )
        // Space before the button, after the last row.
        Space(20.dp)
        LtgButton(
            text = stringResource(R.string.got_it),
            style = LtgButtonStyle.Primary,
            onClick = onButtonClicked,
        )
    }
}

/**
 * Declared on ColumnScope, so it can only be called inside a Column. Each call begins with
 * Space(16.dp) before its Row, so consecutive rows come out evenly spaced without the caller
 * adding gaps.
 */
@Composable
private fun ColumnScope.IconedRow(icon: Painter, @StringRes stringRes: Int) {
    Space(16.dp)
    Row(
        // Icon and text are announced together by accessibility services
        modifier = Modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = true) {},
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The description is null because the merged row already exposes the text to accessibility
        // services; the icon is decorative.
        Icon(
            painter = icon,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = AppTheme.colors.textBrand
        )
        Space(16.dp)
        Text(
            text = stringResource(id = stringRes),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.normal,
        )
    }
}

/**
 * Renders the dialog with the optional note visible and an empty dismiss lambda, wrapped in
 * AppTheme so the theme's colors and typography resolve.
 */
@DayNightPreview
@Composable
private fun Preview() {
    AppTheme {
        FavoriteDriverInfoBottomSheetDialog(showDrawerInfoText = true) {}
    }
}
