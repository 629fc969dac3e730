/*
 * Bound reference to OrderContainerViewModel.onEvent, with arity, name and signature recorded for
 * reflection and equality.
 */
package com.norbetra.android.pas.feature.order.container

import kotlin.jvm.internal.FunctionReferenceImpl

private class OnEventReferenceB(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, OrderContainerViewModel::class.java, "onEvent", "onEvent(Lcom/norbetra/android/pas/feature/order/container/OrderContainerEvent;)V", 0),
    Function1<OrderContainerEvent, Any?> {
    /**
     * Each event is forwarded to the receiver given at construction, cast to
     * OrderContainerViewModel.
     */
    override fun invoke(event: OrderContainerEvent) {
        (receiver as OrderContainerViewModel).onEvent(event)
    }
}
