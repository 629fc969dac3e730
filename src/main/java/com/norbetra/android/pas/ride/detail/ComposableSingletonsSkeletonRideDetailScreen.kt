/*
 * Stores fixed composable lambdas for a loading skeleton of the ride-detail screen. One draws the
 * whole SkeletonRideDetailScreen. The other four are ColumnScope extensions, so they can only be
 * invoked inside a Column and stack their placeholders vertically.
 */
package com.norbetra.android.pas.ride.detail

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.components.BottomSheetHandler
import com.norbetra.android.core.utils.Space

object `ComposableSingletons$SkeletonRideDetailScreenKt` {
    internal val skeletonRideDetailScreenPreview: @Composable () -> Unit = @Composable {
        SkeletonRideDetailScreen()
    }
    /**
     * Stacks a sheet handle, text bars 200 and 300 dp wide, and a circle row, with gaps of 8, 16,
     * 10 and 14 dp.
     */
    internal val headerPlaceholder: @Composable ColumnScope.() -> Unit = @Composable {
        Space(size = 8.dp)
        BottomSheetHandler()
        Space(size = 16.dp)
        BigTextPlaceHolder(modifier = Modifier.width(200.dp))
        Space(size = 10.dp)
        MediumTextPlaceHolder(modifier = Modifier.width(300.dp))
        Space(size = 14.dp)
        CircleItemsPlaceHolder()
    }
    /**
     * The three-row and two-row blocks differ only in the rowsCount passed.
     */
    internal val threeRowsPlaceholder: @Composable ColumnScope.() -> Unit = @Composable {
        RowsPlaceHolder(rowsCount = 3)
    }
    internal val twoRowsPlaceholder: @Composable ColumnScope.() -> Unit = @Composable {
        RowsPlaceHolder(rowsCount = 2)
    }
    /**
     * Surrounds a 120 dp wide text bar with 16 dp above and below, adding 32 dp of spacing in
     * total.
     */
    internal val smallTextPlaceholder: @Composable ColumnScope.() -> Unit = @Composable {
        Space(size = 16.dp)
        SmallTextPlaceHolder(modifier = Modifier.width(120.dp))
        Space(size = 16.dp)
    }
}
