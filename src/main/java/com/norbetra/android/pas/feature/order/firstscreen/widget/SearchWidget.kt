/*
 * Draws the tappable search row of the first screen: a rounded card with a brand-tinted search
 * icon and a caller-chosen string resource, which calls onSearchClicked when tapped. Its spacing,
 * background and text style come from FirstScreenDefaults and are shared with SearchLoadingWidget.
 */
package com.norbetra.android.pas.feature.order.firstscreen.widget

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.icons.Search
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.TestTags
import com.norbetra.android.core.utils.testTagId
import com.norbetra.android.feature.order.R
import com.norbetra.android.pas.feature.order.firstscreen.FirstScreenDefaults

@Composable
internal fun SearchWidget(
    @StringRes searchTitle: Int,
    onSearchClicked: () -> Unit,
) {
    // Merging descendants makes accessibility services treat the icon and the text as one node, so
    // the row is read as its text with the Button role. The empty block adds no properties of its
    // own.
    Row(
        Modifier
            .semantics(mergeDescendants = true) { }
            .padding(horizontal = FirstScreenDefaults.horizontalPadding)
            .fillMaxWidth()
            .background(FirstScreenDefaults.itemBackground, RoundedCornerShape(8.dp))
            .clip(RoundedCornerShape(8.dp))
            .clickable(
                role = Role.Button,
                onClick = { onSearchClicked() },
            )
            .padding(16.dp)
            .testTagId(TestTags.FirstScreen.OPEN_PLACES_CHOOSER),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = LtgIcons.Search,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = AppTheme.colors.iconBrand,
        )

        Space(16.dp)

        Text(
            text = stringResource(searchTitle),
            color = AppTheme.colors.textPrimary,
            style = FirstScreenDefaults.Search.textStyle,
        )
    }
}

@DayNightPreview
@Composable
private fun SearchWidgetPreview() {
    AppTheme {
        // The empty trailing lambda is onSearchClicked, so tapping the preview does nothing.
        SearchWidget(R.string.first_screen_where_to) {}
    }
}
