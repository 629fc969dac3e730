/*
 * Builds the payment dependency graph from core-level dependencies and keeps it for reuse. An
 * injected Factory passes the three dependencies to the private constructor, and the graph is
 * created from them only when component is first read.
 */
package com.norbetra.android.pas.payment

import com.norbetra.android.core.PasConfigClient
import com.norbetra.android.core.di.CoreComponent
import com.norbetra.android.core.passenger.PassengerStateRepository
import com.norbetra.android.core.utils.ComponentHolder
import com.norbetra.android.pas.payment.di.PaymentComponent
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.createGraphFactory

class PaymentComponentHolder private constructor(
    private val coreComponent: CoreComponent,
    private val pasConfigClient: PasConfigClient,
    private val passengerStateRepository: PassengerStateRepository,
) : ComponentHolder<PaymentComponent>() {

    @Inject
    class Factory(
        private val coreComponent: CoreComponent,
        private val pasConfigClient: PasConfigClient,
        private val passengerStateRepository: PassengerStateRepository,
    ) {
        fun create(): PaymentComponentHolder =
            PaymentComponentHolder(coreComponent, pasConfigClient, passengerStateRepository)
    }

    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads still create one graph, and
     * later reads return that same instance.
     */
    override val component: PaymentComponent by lazy {
        createGraphFactory<PaymentComponent.Factory>()
            .create(coreComponent, pasConfigClient, passengerStateRepository)
    }
}
