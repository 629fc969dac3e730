/*
 * Declares the payer profiles feature's dependency graph, which Metro implements. Factory.create
 * includes the core graph, whose accessors become bindings, and binds the config client and
 * passenger state repository as given. The graph exposes the finish listener and one factory per
 * screen's view model. Its coroutine scope and PayerProfilesControllerApi are @SingleIn bindings,
 * built once per graph and shared by all consumers. clear() cancels the scope when the flow ends.
 */
package com.norbetra.android.pas.payment.di

import com.norbetra.android.core.PasConfigClient
import com.norbetra.android.core.di.CoreComponent
import com.norbetra.android.core.passenger.PassengerStateRepository
import com.norbetra.android.core.server.OpenApiFactory
import com.norbetra.android.core.utils.BaseComponent
import com.norbetra.android.open_api.generated.apis.PayerProfilesControllerApi
import com.norbetra.android.pas.payment.payer_profiles.PayerProfilesViewModel
import com.norbetra.android.pas.payment.payer_profiles.add_card.AddPaymentCardViewModel
import com.norbetra.android.pas.payment.payer_profiles.container.PayerProfilesNavContainerViewModel
import com.norbetra.android.pas.payment.payer_profiles.promo.CreateBusinessProfilePromoViewModel
import com.norbetra.android.pas.payment.payer_profiles.reports.MonthlyReportsViewModel
import com.norbetra.android.pas.payment.promocode.ClaimPromoCodeViewModel
import dev.zacsweers.metro.DependencyGraph
import dev.zacsweers.metro.Includes
import dev.zacsweers.metro.Provides
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * Graph of the payer profiles feature, built by PaymentComponentHolder: the view model factories
 * of its screens and the navigator and finish listener they share.
 */
@DependencyGraph
@SingleIn(PaymentScope::class)
abstract class PaymentComponent : BaseComponent {
    /**
     * Each create call builds a separate graph, with its own scope and API client.
     */
    @DependencyGraph.Factory
    fun interface Factory {
        fun create(
            @Includes coreComponent: CoreComponent,
            @Provides pasConfigClient: PasConfigClient,
            @Provides passengerStateRepository: PassengerStateRepository,
        ): PaymentComponent
    }

    /**
     * Resolved by the graph itself, since create takes no PaymentFinishedListener.
     */
    internal abstract val finishListener: PaymentFinishedListener

    // View model factories
    internal abstract val containerViewModelFactory: PayerProfilesNavContainerViewModel.Factory
    internal abstract val payerProfilesViewModelFactory: PayerProfilesViewModel.Factory
    internal abstract val claimPromoCodeViewModelFactory: ClaimPromoCodeViewModel.Factory
    internal abstract val monthlyReportsViewModelFactory: MonthlyReportsViewModel.Factory
    internal abstract val createBusinessProfilePromoViewModelFactory: CreateBusinessProfilePromoViewModel.Factory
    internal abstract val addPaymentCardVMFactory: AddPaymentCardViewModel.Factory

    /**
     * SupervisorJob keeps one failing child from cancelling the scope or its siblings, and work
     * runs on the main thread. Being scoped, every consumer and clear() share the same instance.
     */
    @SingleIn(PaymentScope::class)
    @Provides
    private fun provideCoroutineScope(): CoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Exposed so that clear() cancels the same scoped instance the graph injected elsewhere.
     */
    internal abstract val coroutineScope: CoroutineScope

    /**
     * Built once per graph from OpenApiFactory's Retrofit instance, so every screen of one graph
     * uses the same client.
     */
    @Provides
    @SingleIn(PaymentScope::class)
    private fun providePayerProfilesControllerApi(openApiFactory: OpenApiFactory): PayerProfilesControllerApi =
        openApiFactory.retrofit.create(PayerProfilesControllerApi::class.java)

    /**
     * Cancels the graph's scope, so the coroutines started on it stop with the payment flow.
     */
    override fun clear() {
        // A cancelled scope starts no new work, so the graph's coroutine consumers stop here.
        coroutineScope.cancel()
    }
}
