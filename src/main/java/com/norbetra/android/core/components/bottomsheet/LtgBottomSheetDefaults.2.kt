package com.norbetra.android.core.components.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

/** Fixed (non-draggable) bottom sheet look: container background, navigation bar insets and bottom padding. */
@Composable
fun Modifier.staticBottomSheet(): Modifier {
	// Background comes first so it also fills the navigation bar inset area; both paddings are
	// applied inside it.
	return this
		.background(LtgBottomSheetDefaults.containerColor)
		.navigationBarsPadding()
		.padding(bottom = LtgBottomSheetDefaults.innerBottomPadding)
}

private val bottomSheetCornerRadius = 16.dp

/**
 * Drag handle is 40 dp wide and 4 dp tall.
 */
private val handleSize = DpSize(40.dp, 4.dp)

private val handleTopPadding = 8.dp
