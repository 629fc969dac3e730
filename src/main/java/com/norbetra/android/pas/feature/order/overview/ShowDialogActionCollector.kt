/*
 * Flow collector that hands each emitted dialog action straight to the fragment's dialog helper,
 * one call per emission, in arrival order.
 */
package com.norbetra.android.pas.feature.order.overview

import com.norbetra.android.pas.feature.order.overview.dialog.OrderOverviewDialogHelper
import kotlinx.coroutines.flow.FlowCollector

internal class ShowDialogActionCollector(private val fragment: OrderOverviewFragment) :
    FlowCollector<OrderOverviewDialogHelper.ShowDialogAction> {
    override suspend fun emit(value: OrderOverviewDialogHelper.ShowDialogAction) {
        fragment.orderOverviewDialogHelper.showDialog(value)
    }
}
