/*
 * Exposes the order feature's OrderSubcomponent through whichever class implements this interface.
 */
package com.norbetra.android.pas.feature.order.feature

import com.norbetra.android.pas.feature.order.di.OrderSubcomponent

interface OrderSubcomponentProvider {

    fun requireOrderSubcomponent(): OrderSubcomponent
}
