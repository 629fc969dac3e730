/*
 * Renders a titled section inside a parent Column: a divider that closes the surface above and
 * opens a new one, a title row with optional trailing actions, a 16 dp gap, then the caller's
 * content. The passed modifier and vertical arrangement reach only the content column; the title
 * row keeps its own padding from SectionDefaults.
 */
package com.nornera.app.norbetra.passenger.rides.detail.views

import androidx.annotation.StringRes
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.components.surfaceRoundedBottomCorners
import com.norbetra.android.core.components.surfaceRoundedTopCorners
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.Space

@Composable
fun ColumnScope.DetailSection(
    @StringRes title: Int,
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    actions: (@Composable () -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    SectionDivider()

    Row(
        modifier = Modifier.padding(horizontal = SectionDefaults.itemsPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Weight 1f gives the title all the width the actions leave, which pushes the actions to
        // the row's end.
        Text(
            text = stringResource(title),
            style = SectionDefaults.titleStyle,
            color = SectionDefaults.titleColor,
            modifier = Modifier.weight(1f)
        )
        actions?.invoke()
    }

    Space(16.dp)

    // The caller's modifier applies only here, so any padding passed in does not shift the title
    // row.
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = verticalArrangement,
        horizontalAlignment = Alignment.Start
    ) {
        content()
    }
}

@Composable
private fun SectionDivider() {
    // This is the bottom cap of the surface above. The later background draws on top, so bg0dp
    // shows only outside the rounded corners.
    Spacer(
        Modifier
            .fillMaxWidth()
            .height(16.dp)
            .background(color = AppTheme.colors.bg0dp)
            .background(
                color = AppTheme.colors.surfaceLight,
                shape = surfaceRoundedBottomCorners,
            )
    )
    // Padding before the second background leaves an 8 dp strip of bg0dp. The remaining 16 dp is
    // the top-rounded surface for this section.
    Spacer(
        Modifier
            .fillMaxWidth()
            .height(24.dp)
            .background(color = AppTheme.colors.bg0dp)
            .padding(top = 8.dp)
            .background(
                color = AppTheme.colors.surfaceLight,
                shape = surfaceRoundedTopCorners,
            )
    )
}
