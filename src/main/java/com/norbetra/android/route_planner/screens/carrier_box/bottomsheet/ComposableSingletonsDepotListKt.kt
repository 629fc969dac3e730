/*
 * Supplies composable lambdas for the depot list: a preview with a fixed position and ten depots,
 * a shimmer placeholder for lazy list items, and a preview passing null for both position and
 * depots.
 */
package com.norbetra.android.route_planner.screens.carrier_box.bottomsheet

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.norbetra.android.open_api.generated.models.Position

import kotlinx.collections.immutable.toImmutableList

internal val depotListPreview: @Composable () -> Unit =
    {
        val position =
            Position(
                latitude = 0.0,
                longitude = 0.0,
                address = "P8 - Kobylisy (Beachklub Ládví)",
            )

        val depots =
            List(10) { index ->
                defaultItem.copy(
                    id = "id$index.toString()",
                )
            }.toImmutableList()

        DepotList(position, depots, {})
    }

/**
 * The item index is ignored, so every slot renders the same ShimmerRow.
 */
internal val shimmerRowItem: @Composable LazyItemScope.(Int) -> Unit =
    { it ->
        ShimmerRow()
    }

internal val emptyDepotListPreview: @Composable () -> Unit =
    {
        val value = null

        val selectedItem = null

        DepotList(selectedItem, value, {})
    }
