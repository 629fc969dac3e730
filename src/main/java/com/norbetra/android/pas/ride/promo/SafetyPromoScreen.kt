/*
 * Renders the safety promo as a dialog built from the contract's state, adding a call-to-action
 * button when the loaded dialog carries a web link. The state passes into PromoDialog unchanged.
 * The screen reads content data only to find the CTA, and hands clicks and closing back to the
 * caller. A preview feeds fixed content through an inline contract.
 */
package com.norbetra.android.pas.ride.promo

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.components.LtgButton
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.components.PromoDialog
import com.norbetra.android.core.previewdata.PreviewAppTheme
import com.norbetra.android.core.previewdata.PreviewData
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.wire.ContentUiState
import com.norbetra.android.core.wire.UiModel
import com.norbetra.android.core.wire.UiState
import com.norbetra.android.open_api.generated.models.ServiceInfoDialog
import com.norbetra.android.open_api.generated.models.WebLinkPart

@Composable
internal fun SafetyPromoScreen(
    contract: SafetyPromoContract,
    onCtaClick: (WebLinkPart) -> Unit,
    onClose: () -> Unit,
) {
    val model = contract.uiState.collectForCompose()
    // Until content arrives, or if loading ends without content, data is null, so no button is
    // drawn while PromoDialog still receives the non-content model.
    val data = (model as? UiModel.Content<ServiceInfoDialog>)?.data
    // The CTA button is shown only for web link parts
    val partCta = data?.cta as? WebLinkPart
    PromoDialog(
        uiModel = model,
        onClose = onClose,
        bottomContent = {
            if (partCta != null) LtgButton(
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 2.dp, bottom = 8.dp),
                text = partCta.label,
                style = LtgButtonStyle.Primary,
                onClick = { onCtaClick(partCta) },
            )
        },
    )
}

@DayNightPreview
@Composable
private fun SafetyPromoScreenPreview() {
    PreviewAppTheme {
        SafetyPromoScreen(
            contract = object : SafetyPromoContract {
                override val uiState: UiState<ServiceInfoDialog> = ContentUiState(PreviewData.serviceInfoDialog)
            },
            onCtaClick = {},
            onClose = {},
        )
    }
}
