/*
 * Composable modal spinner that stays on screen while isShown is true.
 */
package com.nornera.app.norbetra.common.dialogs

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.norbetra.android.infra.base.theme.BaseTheme
import com.norbetra.android.utils.DayNightPreview

@Composable
fun ProgressDialog(isShown: Boolean) {
	// Returning early takes the Dialog out of composition, which is how it gets hidden.
	if (!isShown) return

	// Back press and outside taps are disabled and onDismissRequest does nothing, so only the
	// caller flipping isShown closes it.
	Dialog(
		onDismissRequest = {},
		properties = DialogProperties(
			dismissOnBackPress = false,
			dismissOnClickOutside = false,
		)
	) {
		CircularProgressIndicator()
	}
}

@DayNightPreview
@Composable
private fun Preview() {
	BaseTheme {
		ProgressDialog(true)
	}
}
