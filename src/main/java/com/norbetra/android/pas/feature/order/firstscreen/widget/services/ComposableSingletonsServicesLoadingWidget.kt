/*
 * Holds shared composable lambdas that draw a shimmering skeleton of the services grid while it
 * loads. loadingServicesRow draws three equal-width placeholder cells. loadingServicesRows hands
 * that row to ServicesRow twice, giving six cells in all. loadingPreviewContent shows
 * ServicesLoadingWidget inside a Row. Each lambda is created once in this object and reused on
 * every composition.
 */
package com.norbetra.android.pas.feature.order.firstscreen.widget.services

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.pas.feature.order.firstscreen.FirstScreenDefaults
import com.valentinilk.shimmer.shimmer

internal object `ComposableSingletons$ServicesLoadingWidgetKt` {
    // One row of three shimmering service placeholders (icon box + label bar).
    internal val loadingServicesRow: @Composable RowScope.() -> Unit = {
        for (i in 0..2) {
            // weight(1f) splits the row width equally among the three cells. shimmer() sits on the
            // whole column, so the box and the label bar animate together.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .shimmer(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The box height is the icon height plus the vertical margin on both sides. For
                // example, a 24.dp icon with an 8.dp margin gives 8 * 2 + 24 = 40.dp.
                Spacer(modifier = Modifier
                    .height(FirstScreenDefaults.Services.iconMarginVertical * 2 + FirstScreenDefaults.Services.iconHeight)
                    .fillMaxWidth()
                    .background(
                        color = FirstScreenDefaults.itemBackground,
                        shape = RoundedCornerShape(4.dp)
                    ))
                // The empty text still measures one line in the xSmallBolder style. This gives the
                // grey bar a text-line height, and fillMaxWidth(0.5f) makes it half the cell
                // width.
                Text(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 8.dp)
                        .background(
                            color = FirstScreenDefaults.itemBackground,
                            shape = RoundedCornerShape(4.dp)
                        )
                        .fillMaxWidth(0.5f),
                    text = "",
                    color = FirstScreenDefaults.itemBackground,
                    style = AppTheme.typography.xSmallBolder
                )
            }
        }
    }

    // Two placeholder rows.
    internal val loadingServicesRows: @Composable ColumnScope.() -> Unit = {
        repeat(2) {
            // Both passes use the same row lambda, so the two rows look identical.
            ServicesRow(loadingServicesRow)
        }
    }

    internal val loadingPreviewContent: @Composable () -> Unit = {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            ServicesLoadingWidget()
        }
    }
}
