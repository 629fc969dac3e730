/*
 * Shows a full-width row with a brand-tinted edit icon followed by a single-line label from
 * resources. The row is clickable only when a click handler is passed. Its children's semantics
 * are merged, so accessibility services treat the icon and the label as one element.
 */
package com.norbetra.android.core.components.ride

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.R
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview

@Composable
fun EditRouteRow(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
) {
    // With a null onClick this is the empty Modifier, so the row adds no click handling and no
    // click semantics.
    val clickModifier = onClick?.let { Modifier.clickable { it() } } ?: Modifier
    // The caller's modifier comes first, and the click modifier is applied last, after the row has
    // been sized to full width and at least 56dp. The whole row area therefore responds to taps.
    // The row can grow taller than 56dp if its content needs it.
    Row(
        modifier = modifier
            .semantics(mergeDescendants = true, properties = {})
            .fillMaxWidth()
            .defaultMinSize(minHeight = 56.dp)
            .then(clickModifier),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // contentDescription is null because the adjacent label already describes the action, and
        // the merged semantics expose that label for the row.
        Icon(
            imageVector = Icons.Default.Edit,
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .size(24.dp),
            tint = AppTheme.colors.fillBrand,
        )
        // One line with an ellipsis keeps a long label from wrapping and making the row taller.
        Text(
            text = stringResource(id = R.string.ride_detail_edit_route),
            color = AppTheme.colors.fillBrand,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTheme.typography.normalBolder,
        )
    }
}

@DayNightPreview
@Composable
private fun Preview() {
    AppTheme {
        Column(
            Modifier
                .background(AppTheme.colors.fillNeutralDarker)
                .padding(40.dp),
        ) {
            // No onClick is passed here, so the preview shows the row without click handling.
            EditRouteRow()
        }
    }
}
