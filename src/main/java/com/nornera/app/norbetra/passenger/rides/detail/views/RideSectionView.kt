/*
 * Draws a full-width section of the ride detail screen: a title from a string resource, a gap,
 * then content supplied by the caller. The list overload passes its rows to the first overload, so
 * both share the same padding and title style.
 */
package com.nornera.app.norbetra.passenger.rides.detail.views

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.components.ride.IconTextRowWidget
import com.norbetra.android.core.components.ride.IconTextRowWidgetData
import com.norbetra.android.pas.rides.detail.views.SectionDefaults

@Composable
internal fun RideSectionView(
    @StringRes title: Int,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                top = SectionDefaults.TitleTopPadding,
                bottom = SectionDefaults.BottomPadding
            )
    ) {
        Text(
            text = stringResource(id = title),
            color = SectionDefaults.titleColor,
            style = SectionDefaults.titleStyle
        )
        // The gap between the title and the content reuses the section's bottom padding value.
        Space(SectionDefaults.BottomPadding)
        content()
    }
}

@Composable
internal fun RideSectionView(
    @StringRes title: Int,
    items: List<IconTextRowWidgetData>,
    modifier: Modifier = Modifier
) {
    RideSectionView(title = title, modifier = modifier) {
        items.forEachIndexed { index, item ->
            IconTextRowWidget(item)
            // Spacing goes only between rows. Three items get two gaps, one item gets none, and an
            // empty list shows only the title.
            if (index != items.lastIndex) Space(SectionDefaults.itemsPadding)
        }
    }
}
