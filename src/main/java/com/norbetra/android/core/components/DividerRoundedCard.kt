/*
 * Draws a gap between two card sections: an optional card-colored strip shaped by bottom(), a
 * background-colored spacer, then an optional strip shaped by top(), stacked in a Column filled
 * with backgroundColor.
 */
package com.norbetra.android.core.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.bottom
import com.norbetra.android.core.utils.top

/**
 * Caller is responsible for setting content padding
 */
@Composable
fun DividerRoundedCard(
	modifier: Modifier = Modifier,
	cardColor: Color = AppTheme.colors.bg1dp,
	backgroundColor: Color = AppTheme.colors.bg0dp,
	radius: Dp = 16.dp,
	space: Dp = 8.dp,
	includeTop: Boolean = true,
	includeBottom: Boolean = true,
) {
	// The background fills in around each strip's shaped corners, so the strips read as rounded
	// card edges.
	Column(modifier.background(backgroundColor)) {
		if (includeTop) {
			Box(
				Modifier
					.fillMaxWidth()
					.height(radius)
					.background(cardColor, RoundedCornerShape(radius).bottom())
			)
		}
		// Always drawn, so the divider is at least space tall; with defaults it totals 16 + 8 + 16
		// = 40 dp.
		Spacer(
			Modifier
				.fillMaxWidth()
				.height(space)
				.background(backgroundColor)
		)
		if (includeBottom) {
			Box(
				Modifier
					.fillMaxWidth()
					.height(radius)
					.background(cardColor, RoundedCornerShape(radius).top())
			)
		}
	}
}
