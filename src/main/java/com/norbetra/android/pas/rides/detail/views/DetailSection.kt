/*
 * Draws one titled card section of the ride detail screen straight into the caller's column: a
 * divider, a title row, a 16dp gap, then the content. Because DetailSection extends ColumnScope,
 * these pieces stack in the parent's layout rather than inside a wrapper.
 */
package com.norbetra.android.pas.rides.detail.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.components.surfaceRoundedBottomCorners
import com.norbetra.android.core.components.surfaceRoundedTopCorners
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.Space

@Composable
internal fun ColumnScope.DetailSection(
    title: String,
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    actionButton: (@Composable () -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Placed first, so each section ends the surface above it before opening its own.
    SectionDivider()

    // Title
    Row(
        modifier = Modifier.padding(horizontal = SectionDefaults.itemsPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Weight 1f gives the title all the leftover width, pushing any action button to the row's
        // end; heading semantics let accessibility services jump between sections.
        Text(
            modifier = Modifier
                .weight(1f)
                .semantics { this.heading() },
            text = title,
            color = SectionDefaults.titleColor,
            style = SectionDefaults.titleStyle,
        )
        actionButton?.invoke()
    }

    Space(16.dp)

    // The caller's modifier applies only to this content column, not to the divider or title.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = verticalArrangement,
        horizontalAlignment = Alignment.Start,
    ) {
        content()
    }
}

@Composable
private fun SectionDivider() {
    // surfaceLight with rounded bottom corners is drawn over bg0dp, so the previous card ends in a
    // 16dp strip.
    Spacer(
        Modifier
            .fillMaxWidth()
            .height(16.dp)
            .background(AppTheme.colors.bg0dp)
            .background(AppTheme.colors.surfaceLight, surfaceRoundedBottomCorners)
    )
    // Background before padding fills all 24dp with bg0dp; the surfaceLight after it covers only
    // the lower 16dp, leaving an 8dp gap.
    Spacer(
        Modifier
            .fillMaxWidth()
            .height(24.dp)
            .background(AppTheme.colors.bg0dp)
            .padding(top = 8.dp)
            .background(AppTheme.colors.surfaceLight, surfaceRoundedTopCorners)
    )
}
