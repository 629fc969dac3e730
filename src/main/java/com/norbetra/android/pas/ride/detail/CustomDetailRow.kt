/*
 * Renders one detail row: a 24dp icon on the left, then a column with a small secondary label
 * above a larger primary value. The whole row is exposed to accessibility as a single node whose
 * description joins both strings. A day/night preview shows a sample comment row.
 */
package com.norbetra.android.pas.ride.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.components.IconSource
import com.norbetra.android.core.components.SmartIconView
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.pas.ride.R

@Composable
internal fun CustomDetailRow(
    iconSource: IconSource,
    firstRow: String,
    secondRow: String,
    applyBrandColorToIcon: Boolean = true
) {
    // Joining with a comma makes screen readers announce one phrase, e.g. "Comment, This is a
    // comment for the driver.", rather than two separate items.
    val contentDescription = "$firstRow, $secondRow"
    // clearAndSetSemantics drops the semantics of the icon and both Text children, so only this
    // combined description is read and the inner texts are not read again.
    Row(
        modifier = Modifier
            .clearAndSetSemantics { this.contentDescription = contentDescription }
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When applyBrandColorToIcon is false, tint is null, so no brand tint is passed to the
        // icon.
        SmartIconView(
            source = iconSource,
            modifier = Modifier.size(24.dp),
            tint = if (applyBrandColorToIcon) AppTheme.colors.fillBrand else null
        )
        // This gap keeps the text column 16dp away from the icon.
        Space(16.dp)
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The label uses the smaller secondary style, so the value below reads as the main
            // content.
            Text(
                text = firstRow,
                color = AppTheme.colors.textSecondary,
                style = AppTheme.typography.xSmall
            )
            Space(2.dp)
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = secondRow,
                    color = AppTheme.colors.textPrimary,
                    style = AppTheme.typography.normal
                )
            }
        }
    }
}

@DayNightPreview
@Composable
private fun Preview() {
    AppTheme {
        CustomDetailRow(
            iconSource = IconSource.Res(R.drawable.ic_info_24),
            firstRow = "Comment",
            secondRow = "This is a comment for the driver.",
            applyBrandColorToIcon = true
        )
    }
}
