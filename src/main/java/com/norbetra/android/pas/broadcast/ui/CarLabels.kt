/*
 * Draws a horizontal row of small car labels, each made from one CarLabelData's background color,
 * text color, optional icon and optional text. CarLabels lays out the row and hands each item to
 * the private CarLabel, which fills a Label with the icon and then the text. A preview wraps the
 * row in AppTheme, using lists from CarLabelsProvider.
 */
package com.norbetra.android.pas.broadcast.ui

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
    // An empty list emits no Row at all, so it takes no space in the parent layout.
    if (labels.isEmpty()) return
    // The Min intrinsic height makes the row as tall as its tallest label, so each label's
    // fillMaxHeight stretches it to that height instead of the parent's maximum.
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
private fun CarLabel(label: CarLabelData) {
    Label(colorResource(label.backgroundColor), Modifier.fillMaxHeight()) {
        // Icon and text are each optional, and the icon is tinted with the text color so both
        // match on the label's background.
        label.iconRes?.let {
            val painter = painterResource(it)
            Icon(
                painter = painter,
                contentDescription = "",
                modifier = Modifier.size(10.dp),
                tint = colorResource(label.textColor),
            )
        }
        label.text?.let {
            LabelText(getString(it), colorResource(label.textColor))
        }
    }
}

/**
 * The preview is drawn once for each list that CarLabelsProvider yields.
 */
@DayNightPreview()
@Composable
private fun BroadcastScreenPreview(
    @PreviewParameter(CarLabelsProvider::class) data: List<CarLabelData>,
) {
    AppTheme {
        CarLabels(data)
    }
}
