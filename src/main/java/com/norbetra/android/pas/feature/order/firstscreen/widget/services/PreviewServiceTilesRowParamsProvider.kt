/*
 * Supplies Compose preview inputs for the service tiles row as lists of ServiceBox built from the
 * previewServiceTile and previewServiceTiles samples.
 */
package com.norbetra.android.pas.feature.order.firstscreen.widget.services

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.norbetra.android.open_api.generated.models.ServiceBox
import kotlin.sequences.Sequence

internal class PreviewServiceTilesRowParamsProvider : PreviewParameterProvider<List<ServiceBox>> {

    /**
     * Yields a two-tile list with a renamed, badged copy, then previewServiceTiles, then five
     * lists repeating one tile 4 through 8 times, since 4..8 is inclusive.
     */
    override val values: Sequence<List<ServiceBox>> =
        sequenceOf(
            listOf(
                previewServiceTile,
                previewServiceTile.copy(
                    name = "Multiple stops",
                    badge = "Express",
                )
            ),
            previewServiceTiles,
        ) + (4..8).asSequence().map { count -> List(count) { previewServiceTile } }
}
