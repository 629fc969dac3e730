/*
 * Shows a confirmation dialog for cancelling a limousine ride when a fee applies. The public
 * composable takes the event callback and lifecycle-aware state from the view model and shows its
 * toast commands. It then passes the state to a private overload, which draws the dialog only when
 * the state holds fee texts. The stateless content composable takes plain texts and callbacks, so
 * the preview can render it without a view model.
 */
package com.norbetra.android.core.ride.cancel

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.norbetra.android.core.R
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.dialog.LtgAlertDialog
import com.norbetra.android.core.dialog.LtgAlertDialogType
import com.norbetra.android.core.dialog.LtgDialogButtonConfig
import com.norbetra.android.core.mvi.MVIState
import com.norbetra.android.core.mvi.collectCommand
import com.norbetra.android.core.mvi.collectStateWithLifecycle
import com.norbetra.android.core.mvi.getOnEvent
import com.norbetra.android.core.previewdata.PreviewAppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.open_api.generated.models.PreOrderCancelFeeTexts

@Composable
fun CancelLimousineFeeDialog(
	viewModel: CancelLimousineRideViewModel,
	onDismiss: () -> Unit
) {

	val context = LocalContext.current

	val onEvent = viewModel.getOnEvent()
	val state = viewModel.collectStateWithLifecycle()

	// Each toast command is shown with a long duration, using the context taken from the
	// composition.
	viewModel.collectCommand { command ->
		when (command) {
			is CancelLimousineRideCommand.ShowToast -> Toast.makeText(context, command.message, Toast.LENGTH_LONG)
				.show()
		}
	}

	CancelLimousineFeeDialog(state.value, onEvent, onDismiss)
}

@Composable
private fun CancelLimousineFeeDialog(
	state: MVIState<CancelLimousineRideState>,
	onEvent: (CancelLimousineRideEvent) -> Unit,
	onDismiss: () -> Unit
) {
	// Any state other than content returns early and draws nothing, so the dialog appears only
	// once fee texts exist.
	val feeTexts = (state as? MVIState.Content)?.content?.feeTexts ?: return
	// Confirm only sends OnConfirmCancel and leaves closing to the caller; the lambda is
	// remembered per onEvent, so recomposition keeps the same instance.
	CancelLimousineFeeDialogContent(
		feeTexts = feeTexts,
		onConfirm = remember(onEvent) { { onEvent(CancelLimousineRideEvent.OnConfirmCancel) } },
		onDismiss = onDismiss
	)
}

@Composable
internal fun CancelLimousineFeeDialogContent(
	feeTexts: PreOrderCancelFeeTexts,
	onConfirm: () -> Unit,
	onDismiss: () -> Unit
) {
	// The error-styled confirm button is stacked over the back button, and both the back button
	// and a dismiss request call onDismiss.
	LtgAlertDialog(
		onDismissRequest = onDismiss,
		type = LtgAlertDialogType.VERTICAL,
		title = feeTexts.title,
		text = feeTexts.text,
		confirmButton = LtgDialogButtonConfig(
			text = stringResource(R.string.cancel_with_fee),
			style = LtgButtonStyle.Error,
			onClick = onConfirm
		),
		dismissButton = LtgDialogButtonConfig(
			text = stringResource(R.string.common_back),
			style = LtgButtonStyle.Secondary,
			onClick = onDismiss
		),
	)
}

@DayNightPreview
@Composable
private fun PreviewCancelLimousineFeeDialog() {
	PreviewAppTheme {
		CancelLimousineFeeDialogContent(
			feeTexts = PreOrderCancelFeeTexts(
				afterConfirmedText = "Jízda zrušena se 100% poplatkem",
				text = "Za zrušení Limousine jízdy méně než 24 hodin před vyzvednutím vám bude účtován storno poplatek ve výši 100 % ceny jízdy",
				title = "Opravdu chcete zrušit jízdu?",
			),
			onConfirm = {},
			onDismiss = {}
		)
	}
}
