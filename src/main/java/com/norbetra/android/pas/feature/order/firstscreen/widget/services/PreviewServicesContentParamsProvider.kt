/*
 * Supplies Compose preview parameters as a sequence of ServicesContent values. Each value wraps a
 * tile list in UiModel.Content and has no promo dialog. The cases are a two-tile list whose second
 * tile is renamed and badged, then previewServiceTiles, then lists that repeat previewServiceTile,
 * so previews cover several tile counts.
 */
package com.norbetra.android.pas.feature.order.firstscreen.widget.services

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.norbetra.android.core.wire.UiModel
import com.norbetra.android.open_api.generated.models.ServiceBox
import com.norbetra.android.pas.feature.order.firstscreen.ServicesContent
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList

internal class PreviewServicesContentParamsProvider : PreviewParameterProvider<ServicesContent> {
    override val values: Sequence<ServicesContent> = sequence {
        // Service tiles content
        yield(
            ServicesContent(
                services = UiModel.Content(
                    persistentListOf(
                        previewServiceTile,
                        previewServiceTile.copy(name = "Multiple stops", badge = "Express"),
                    )
                ),
                tierPromoDialogState = null,
            )
        )
        yield(
            ServicesContent(
                services = UiModel.Content(previewServiceTiles),
                tierPromoDialogState = null,
            )
        )
        // Yields five more cases, one for each count from 4 to 8 inclusive, and sizes each list to
        // its count up front.
        for (itemCount in 4..8) {
            val tiles = ArrayList<ServiceBox>(itemCount)
            for (i in 0..<itemCount) {
                tiles.add(previewServiceTile)
            }

            yield(
                ServicesContent(
                    services = UiModel.Content(tiles.toPersistentList()),
                    tierPromoDialogState = null,
                )
            )
        }
    }
}
