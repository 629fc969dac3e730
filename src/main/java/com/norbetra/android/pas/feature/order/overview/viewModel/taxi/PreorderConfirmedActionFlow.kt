/*
 * Provides one Unit signal flow per OrderScope instance, shared by every class that injects it.
 */
package com.norbetra.android.pas.feature.order.overview.viewModel.taxi

import com.norbetra.android.pas.feature.order.di.OrderScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow

@OrderScope
class PreorderConfirmedActionFlow @Inject constructor() {
    /**
     * Has no replay or buffer, so signals emitted while nothing collects are dropped.
     */
    val flow = MutableSharedFlow<Unit>()
}
