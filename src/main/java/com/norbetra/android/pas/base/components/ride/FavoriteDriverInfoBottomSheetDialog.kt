/*
 * Shows a bottom sheet that explains favorite drivers: a title, an optional highlighted note,
 * three icon-and-text rows and a confirm button. The dialog wrapper keeps the sheet expanded and
 * not draggable. It passes one dismiss callback both to the sheet and to the button, so both paths
 * close it the same way. The content is a separate internal composable, so it can be rendered
 * without the dialog, as the preview does. Each row helper adds its own leading gap inside the
 * column.
 */
package com.norbetra.android.pas.base.components.ride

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
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.HeartBroken
import androidx.compose.material.icons.rounded.Star
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.holix.android.bottomsheetdialog.compose.BottomSheetBehaviorProperties
import com.holix.android.bottomsheetdialog.compose.BottomSheetDialogProperties
import com.norbetra.android.base.utils.Space
import com.norbetra.android.basepas.R
import com.norbetra.android.infra.base.components.BaseButtonStyle
import com.norbetra.android.infra.base.components.StyledBaseButton
import com.norbetra.android.infra.base.components.ThemedBottomSheetDialog
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.theme.medium
import com.norbetra.android.pas.base.theme.PasTheme
import com.norbetra.android.utils.DayNightPreview

@Composable
fun FavoriteDriverInfoBottomSheetDialog(
    showDrawerInfoText: Boolean,
    onDismissRequest: () -> Unit
) {
    // The sheet opens fully expanded and cannot be dragged, so a gesture cannot pull it to a
    // partial or hidden state. It closes through onDismissRequest or the button.
    val behaviorProperties = BottomSheetBehaviorProperties(
        state = BottomSheetBehaviorProperties.State.Expanded,
        isDraggable = false,
    )

    val dialogProperties = BottomSheetDialogProperties(behaviorProperties = behaviorProperties)

    ThemedBottomSheetDialog(
        onDismissRequest = onDismissRequest,
        properties = dialogProperties,
    ) {
        // onDismissRequest is reused as the button handler, so pressing the button asks for the
        // same dismissal as the sheet's own dismiss request.
        FavoriteDriverInfoContent(
            showDrawerInfoText = showDrawerInfoText,
            onButtonClicked = onDismissRequest,
        )
    }
}

@Composable
internal fun FavoriteDriverInfoContent(
    showDrawerInfoText: Boolean,
    onButtonClicked: () -> Unit,
) {
    // Children align to the start, but both texts fill the width and center their lines, so only
    // the icon rows visibly sit at the start edge.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = R.string.favorite_driver_info_title),
            modifier = Modifier.fillMaxWidth(),
            color = AppTheme.colors.primaryText,
            textAlign = TextAlign.Center,
            style = medium(AppTheme.typography.text18),
        )

        // When this is false, both the 20dp gap and the note are skipped. The first row then
        // follows the title with only its own 16dp gap.
        if (showDrawerInfoText) {
            Space(20.dp)
            Text(
                text = stringResource(id = R.string.favorite_driver_info_entry_point),
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(shape = RoundedCornerShape(16.dp))
                    .background(AppTheme.colors.blueAccent)
                    .padding(12.dp),
                color = AppTheme.colors.brandedText,
                textAlign = TextAlign.Center,
                style = medium(AppTheme.typography.text16),
            )
        }

        IconedRow(
            icon = ImageVector.vectorResource(id = R.drawable.ic_service_taxi),
            stringRes = R.string.favorite_driver_info_row1,
        )
        IconedRow(
            icon = Icons.Rounded.Star,
            stringRes = R.string.favorite_driver_info_row2,
        )
        IconedRow(
            icon = Icons.Rounded.HeartBroken,
            stringRes = R.string.favorite_driver_info_row3,
        )

        Space(20.dp)

        StyledBaseButton(
            text = stringResource(id = com.norbetra.android.basepas.R.string.got_it),
            style = BaseButtonStyle.Brand,
        ) {
            onButtonClicked()
        }
    }
}

/**
 * Declared on ColumnScope so it can only be called inside a column. Each call places a 16dp Space
 * before its row, so the three rows give three gaps, the first one separating them from the title
 * or note.
 */
@Composable
private fun ColumnScope.IconedRow(icon: ImageVector, @StringRes stringRes: Int) {
    Space(16.dp)

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier
                .size(24.dp),
            tint = AppTheme.colors.brandedText,
        )
        Space(16.dp)
        Text(
            text = stringResource(id = stringRes),
            color = AppTheme.colors.primaryText,
            style = AppTheme.typography.text16
        )
    }
}

@DayNightPreview
@Composable
private fun Preview() {
    PasTheme {
        // Renders the content without the dialog wrapper, with the optional note shown. The empty
        // lambda makes the button do nothing.
        FavoriteDriverInfoContent(showDrawerInfoText = true) {}
    }
}
