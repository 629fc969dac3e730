/*
 * Holds a preview lambda that builds fixed sample content and renders the elite confirmation
 * screen content with a no-op event handler.
 */
package com.norbetra.android.pas.rides.confirm.elite

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.norbetra.android.core.previewdata.PreviewData
import com.norbetra.android.open_api.generated.models.ConfirmationPoint
import com.norbetra.android.open_api.generated.models.CtaCapableText

import kotlinx.collections.immutable.persistentListOf

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsPreorderEliteConfirmScreen {
    /**
     * The sample fills every field except subtitlePlace, which is null, and calendarEventId, which
     * keeps its null default. Both confirmation points use the shared preview icon. The no-op
     * handler is wrapped in remember so the same lambda instance is passed on each recomposition.
     */
    internal val preorderEliteConfirmScreenPreview: @Composable () -> Unit = {
        val content = PreorderEliteConfirmContent(
            tierIcon = PreviewData.THEMED_ICON,
            title = "Taxi ride scheduled for Dlouhan von Nejneobhospodarovavatelnejsi an der Elbe",
            points = persistentListOf(
                ConfirmationPoint(
                    PreviewData.THEMED_ICON,
                    CtaCapableText("Můžete se spojit ohledně dalších detailů či změn", emptyList()),
                    "Kontakt na řidiče pošleme 1 h před jízdou"
                ),
                ConfirmationPoint(
                    PreviewData.THEMED_ICON,
                    CtaCapableText("Znalost češtiny i angličtiny, oblek, profesionální vystupování a servis na míru", emptyList()),
                    "Osobní řidič k dispozici"
                )
            ),
            subtitleTime = "23.10.2025 19:30",
            subtitlePlace = null,
            subtitleFlight = "QS1287"
        )

        PreorderEliteConfirmScreenContent(
            content = content,
            onEvent = remember<(PreorderEliteConfirmEvent) -> Unit> { {} }
        )
    }
}
