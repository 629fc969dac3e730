/*
 * Provides the order subcomponent from a settable property, failing when it is read while the
 * property is null.
 */
package com.nornera.app.norbetra.passenger.order

import com.norbetra.android.pas.feature.order.di.OrderSubcomponent
import com.norbetra.android.pas.feature.order.feature.OrderSubcomponentProvider

interface OrderSubcomponentHolder : OrderSubcomponentProvider {

    var orderSubcomponent: OrderSubcomponent?

    override fun requireOrderSubcomponent(): OrderSubcomponent {
        return requireNotNull(orderSubcomponent)
    }
}
