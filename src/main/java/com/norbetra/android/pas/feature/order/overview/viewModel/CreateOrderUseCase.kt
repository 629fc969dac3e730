package com.norbetra.android.pas.feature.order.overview.viewModel

import com.norbetra.android.pas.feature.order.OrderOverviewDialogHelper

/**
 * Validates and starts an order of one kind from the v1 overview (written from its implementations:
 * no file held it). The dialog action to show is returned; null when the order went on without one.
 */
interface CreateOrderUseCase {
    fun execute(skipNearPreorderValidation: Boolean?): OrderOverviewDialogHelper.ShowDialogAction?
}
