/*
 * Exposes a flow of preorder button data, or null to hide the button. The flow combines the
 * ordering params with the preorder availability config. On each emission, the order time and the
 * availability section decide the result.
 */
package com.norbetra.android.pas.feature.order.overview.viewModel.taxi

import androidx.compose.ui.graphics.vector.ImageVector
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.icons.Preorder
import com.norbetra.android.core.order.OrderTime
import com.norbetra.android.open_api.generated.models.PreOrderAvailability
import com.norbetra.android.pas.feature.order.overview.preorder.GetPreorderAvailabilityUseCase
import com.norbetra.android.pas.feature.order.params.OrderingParamsHolder
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

internal class PreorderButtonStateProvider @Inject constructor(
    getTaxiPreorderAvailabilityUseCase: GetPreorderAvailabilityUseCase,
    orderingParamsHolder: OrderingParamsHolder,
) {

    /**
     * The combine emits only after both flows have produced a value, and then again whenever
     * either one emits.
     */
    val buttonData: Flow<PreorderButtonData?> = combine(
        orderingParamsHolder.paramsFlow,
        getTaxiPreorderAvailabilityUseCase.config,
    ) { params, availability ->
        val preOrderAvailability = availability?.preOrderAvailability
        convertToPreorderButtonState(params.orderTime, preOrderAvailability)
    }

    // A date preorder without known availability hides the button.
    private fun convertToPreorderButtonState(
        orderTime: OrderTime,
        preOrderAvailability: PreOrderAvailability?,
    ): PreorderButtonData? {
        if (orderTime is OrderTime.Date && preOrderAvailability == null) return null

        // Every other case, including Now and Minutes, shows the button with the preorder icon.
        return PreorderButtonData(icon = LtgIcons.Preorder)
    }

    data class PreorderButtonData(
        val icon: ImageVector,
    )
}
