/*
 * Renders a horizontal row of small car labels, one per CarLabelData, each drawing an optional
 * icon and optional text inside a Label coloured from resources. CarLabels lays out the row and
 * hands each entry to CarLabel, which resolves the resource ids during composition; the preview
 * runs this once for each list from CarLabelsProvider.
 */
package com.norbetra.android.pas.broadcast.screens.broadcast.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.getString

@Composable
fun CarLabels(labels: List<CarLabelData>, modifier: Modifier = Modifier) {
    // An empty list emits nothing, so the caller's modifier takes up no space.
    if (labels.isEmpty()) return

    // Min intrinsic height together with fillMaxHeight in CarLabel makes each label as tall as the
    // tallest one, so an icon-only label matches a text label beside it.
    Row(
        modifier = modifier.height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top,
    ) {
        labels.forEach {
            CarLabel(it)
        }
    }
}

@Composable
private fun CarLabel(data: CarLabelData) {
    Label(modifier = Modifier.fillMaxHeight(), backgroundColor = colorResource(data.backgroundColor)) {
        // Icon and text are independent: either may be null, and with both null the Label is drawn
        // empty.
        data.iconRes?.let {
            // The icon is decorative (no content description) and tinted with the text colour so
            // both parts match.
            Icon(
                modifier = Modifier.size(10.dp),
                painter = painterResource(it),
                contentDescription = null,
                tint = colorResource(data.textColor)
            )
        }
        data.text?.let {
            LabelText(getString(it), colorResource(data.textColor))
        }
    }
}

@DayNightPreview
@Composable
private fun BroadcastScreenPreview(
    @PreviewParameter(CarLabelsProvider::class) labels: List<CarLabelData>
) {
    AppTheme {
        CarLabels(labels)
    }
}
