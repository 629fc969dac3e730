/*
 * Draws a loading placeholder in the theme's neutral stroke colour that stands in for a special
 * request entry while data loads. A single shimmer modifier on the Row animates every shape
 * together. The middle Column decides the row's height, and the shapes on each side centre against
 * it.
 */
package com.norbetra.android.pas.feature.order.overview.requests

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.valentinilk.shimmer.shimmer

/**
 * Shimmering placeholder for a special request row: a circle on the left, two text bars
 * in the middle and a rounded square on the right.
 */
@Composable
fun SpecialRequestShimmerRow() {
    val shimmerColor = AppTheme.colors.strokeNeutralLighter
    Row(
        modifier = Modifier
            .shimmer()
            .padding(4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Centred against the 52dp column height (32 + 8 + 12) rather than top-aligned like the
        // Row's other content.
        Spacer(
            modifier = Modifier
                .size(32.dp)
                .align(Alignment.CenterVertically)
                .background(shimmerColor, CircleShape)
        )
        Space(16.dp)
        // weight(1f) gives the text bars all the width left after the fixed 32 + 16 + 16 + 24 =
        // 88dp of side shapes and gaps.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(
                modifier = Modifier
                    .height(32.dp)
                    .fillMaxWidth(1f)
                    .background(shimmerColor, RoundedCornerShape(8.dp))
            )
            Space(8.dp)
            Spacer(
                modifier = Modifier
                    .height(12.dp)
                    .fillMaxWidth(1f)
                    .background(shimmerColor, RoundedCornerShape(8.dp))
            )
        }
        Space(16.dp)
        // RoundedCornerShape(25) takes a percentage, so on this 24dp square it gives 6dp corners.
        Spacer(
            modifier = Modifier
                .size(24.dp)
                .align(Alignment.CenterVertically)
                .background(shimmerColor, RoundedCornerShape(25))
        )
    }
}

/**
 * Wrapped in AppTheme because the row reads its colour from AppTheme.colors.
 */
@DayNightPreview
@Composable
private fun SpecialRequestShimmerRowPreview() {
    AppTheme {
        SpecialRequestShimmerRow()
    }
}
