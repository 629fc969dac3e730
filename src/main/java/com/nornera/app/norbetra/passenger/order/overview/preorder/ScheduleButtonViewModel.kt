/*
 * Exposes the preorder button state by combining the button data from a use case built with the
 * factory's legacyCreate and the order type from the ordering params. The state is passed through
 * only while the order type is taxi.
 */
package com.nornera.app.norbetra.passenger.order.overview.preorder

import com.nornera.app.norbetra.passenger.order.models.OrderType
import com.nornera.app.norbetra.passenger.order.models.OrderingParams
import com.norbetra.android.core.fragments.LogViewModel
import com.norbetra.android.pas.feature.order.overview.preorder.GetPreorderButtonStateUseCase
import com.norbetra.android.pas.feature.order.overview.preorder.TaxiGetPreorderButtonStateUseCase
import com.norbetra.android.pas.feature.order.overview.preorder.TaxiPreorderButtonUseCaseFactory
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class ScheduleButtonViewModel @Inject constructor(
    preorderButtonUseCaseFactory: TaxiPreorderButtonUseCaseFactory,
    orderingParams: OrderingParams,
) : LogViewModel() {

    private val preorderButtonUseCase: TaxiGetPreorderButtonStateUseCase = preorderButtonUseCaseFactory.legacyCreate()
    /**
     * Combine emits only after both flows have emitted. Because distinctUntilChanged sits after
     * the map, changes to other params do not re-emit. Any non-TAXI type yields null.
     */
    val buttonState: Flow<GetPreorderButtonStateUseCase.PreorderButtonState?> = combine(
        preorderButtonUseCase.buttonData,
        orderingParams.paramsFlow.map { it.orderType }.distinctUntilChanged()
    ) { buttonData, orderType ->
        if (orderType == OrderType.TAXI) buttonData else null
    }
}
