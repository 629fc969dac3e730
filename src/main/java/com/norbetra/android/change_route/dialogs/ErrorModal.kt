/*
 * Renders an error as a bottom sheet holding a bold title, an optional description and a secondary
 * "got it" button. The button and the sheet's own dismiss request both call the same onDismiss, so
 * the caller hides the modal in one place whichever way it closes.
 */
package com.norbetra.android.change_route.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.holix.android.bottomsheetdialog.compose.BottomSheetBehaviorProperties
import com.norbetra.android.core.components.LtgButton
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.components.ThemedBottomSheetDialog
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.getString
import com.norbetra.android.pas.change_route.R

@Composable
fun ErrorModal(
	data: ErrorModalData,
	onDismiss: () -> Unit,
) {
	// Because isDraggable is false, the sheet cannot be dragged away, so it closes only through
	// onDismissRequest or the button.
	ThemedBottomSheetDialog(
		onDismissRequest = onDismiss,
		behaviorProperties = BottomSheetBehaviorProperties(isDraggable = false),
	) {
		Column(
			modifier = Modifier
				.fillMaxWidth()
				.padding(16.dp),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start,
		) {
			Text(
				text = data.title.getString(),
				color = AppTheme.colors.textPrimary,
				style = AppTheme.typography.largeBolder,
			)

			// If description is null, or its getString() gives null, neither the 12 dp gap nor the
			// text is drawn, so the button sits 16 dp under the title.
			data.description?.getString()?.let {
				Space(12.dp)
				Text(
					text = it,
					color = AppTheme.colors.textPrimary,
					style = AppTheme.typography.small,
				)
			}
			Space(16.dp)
			LtgButton(
				text = stringResource(R.string.got_it),
				style = LtgButtonStyle.Secondary,
				onClick = onDismiss,
			)
		}
	}
}

@DayNightPreview
@Composable
private fun Preview() {
	AppTheme {
	}
}
