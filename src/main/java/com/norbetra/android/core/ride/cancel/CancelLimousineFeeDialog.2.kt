package com.norbetra.android.core.ride.cancel

import androidx.compose.runtime.Composable
import com.norbetra.android.open_api.generated.models.PreOrderCancelFeeTexts

@CombinedPreviews
@Composable
private fun CancelLimousineFeeDialogPreview() {
    NorbetraThemePreview {
        val cancelFeeTexts = PreOrderCancelFeeTexts(
            title = "Jízda zrušena se 100% poplatkem",
            body = "Za zrušení Limousine jízdy méně než 24 hodin před vyzvednutím vám bude účtován storno poplatek ve výši 100 % ceny jízdy",
            question = "Opravdu chcete zrušit jízdu?",
        )
        // Callbacks are no-ops because the preview only renders the dialog with fixed sample texts
        // and handles no taps.
        CancelLimousineFeeDialogContent(cancelFeeTexts, onCancelled = {}, onCancel = {})
    }
}
