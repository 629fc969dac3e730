/*
 * Draws a non-clickable rounded card holding a small spinning progress indicator and the fixed
 * "where to" text. It takes its horizontal padding, background and text style from
 * FirstScreenDefaults, the same values SearchWidget uses, so the two rows match in size and look.
 */
package com.norbetra.android.pas.feature.order.firstscreen.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.feature.order.R
import com.norbetra.android.pas.feature.order.firstscreen.FirstScreenDefaults

@Composable
internal fun SearchLoadingWidget() {
    // Modifier order sets the layout: the first padding insets the card from the screen edges, the
    // background is painted inside that inset, and the final 16dp padding sits inside the painted
    // card around its content.
    Row(
        Modifier
            .padding(horizontal = FirstScreenDefaults.horizontalPadding)
            .fillMaxWidth()
            .background(FirstScreenDefaults.itemBackground, RoundedCornerShape(8.dp))
            .clip(RoundedCornerShape(8.dp))
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // The 24dp size matches the search icon that SearchWidget shows in the same spot.
        CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            color = AppTheme.colors.iconSecondary,
            strokeWidth = 2.dp,
        )
        Text(
            text = stringResource(R.string.first_screen_where_to),
            color = AppTheme.colors.textPrimary,
            style = FirstScreenDefaults.Search.textStyle,
        )
    }
}

@DayNightPreview
@Composable
private fun SearchLoadingWidgetPreview() {
    AppTheme {
        SearchLoadingWidget()
    }
}
