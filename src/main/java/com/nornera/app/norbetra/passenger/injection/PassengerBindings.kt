/*
 * Maps implementation classes to the interfaces the passenger graph hands out, so a consumer that
 * asks for an interface receives the app's class. Every member is a bodiless @Binds function:
 * Metro reads only its parameter and return types, and the implementation must itself be
 * obtainable from the same graph. PassengerComponent lists this interface in its
 * bindingContainers, and that is how these bindings reach its consumers. Several bound types are
 * written as fully qualified paths instead of imports, which changes nothing about the binding.
 */
package com.nornera.app.norbetra.passenger.injection

import com.norbetra.android.core.app.App
import com.nornera.app.norbetra.passenger.ClientApp
import com.nornera.app.norbetra.passenger.broadcast.BroadcastServiceProviderImpl
import com.nornera.app.norbetra.passenger.feedback.FeedbackHelperImpl
import com.nornera.app.norbetra.passenger.model.PasConfigClientImpl
import com.nornera.app.norbetra.passenger.model.PassengerStateRepositoryImpl
import com.nornera.app.norbetra.passenger.mqtt.PassengerMqttHandlerImpl
import com.nornera.app.norbetra.passenger.notifications.PasNotificatorImpl
import com.nornera.app.norbetra.passenger.order.OrderComponentConfigImpl
import com.nornera.app.norbetra.passenger.order.OrderFeatureHolder
import com.nornera.app.norbetra.passenger.order.OrderFeatureHolderImpl
import com.nornera.app.norbetra.passenger.order.shortcuts.DynamicShortcutsHelperImpl
import com.nornera.app.norbetra.passenger.ride.OngoingRideRepositoryProviderImpl
import com.nornera.app.norbetra.passenger.rides.PrefillOrderUseCaseImpl
import com.nornera.app.norbetra.passenger.rides.UpcomingRidesRepositoryImpl
import com.nornera.app.norbetra.passenger.server.ProcessMessageUseCaseImpl
import com.nornera.app.norbetra.passenger.util.SignOutClientImpl
import com.norbetra.android.core.PasConfigClient
import com.norbetra.android.core.PasNotificator
import com.norbetra.android.core.broadcast.BroadcastServiceProvider
import com.norbetra.android.core.event.ProcessMessageUseCase
import com.norbetra.android.core.feedback.FeedbackHelper
import com.norbetra.android.core.passenger.PassengerStateRepository
import com.norbetra.android.core.push.mqtt.PassengerMqttHandler
import com.norbetra.android.core.ride.OngoingRideRepositoryProvider
import com.norbetra.android.core.rides.PrefillOrderUseCase
import com.norbetra.android.core.rides.UpcomingRidesRepository
import com.norbetra.android.core.user.SignOutClient
import com.norbetra.android.pas.feature.order.feature.OrderComponentConfig
import com.norbetra.android.pas.named_places.DynamicShortcutsHelper
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.Binds

/**
 * No binding in this container carries a scope annotation, so whether consumers share an instance
 * follows each implementation's own scope.
 */
@BindingContainer
internal interface PassengerBindings {

    /** The card validation and promo code formatter of the old payer screens. */
    @Binds
    fun bindCardValidationClient(impl: com.nornera.app.norbetra.passenger.order.payment.CardValidationClientImpl): com.nornera.app.norbetra.passenger.order.payment.CardValidationClient

    /**
     * Core code that asks for the core PromoCodeFormatter interface receives this app-package
     * implementation.
     */
    @Binds
    fun bindPromoCodeFormatter(impl: com.nornera.app.norbetra.passenger.promocode.PromoCodeFormatterImpl): com.norbetra.android.core.promocode.PromoCodeFormatter

    /**
     * Requests for core's EmployeeLimitClient resolve to the order.payment implementation.
     */
    @Binds
    fun bindEmployeeLimitClient(impl: com.nornera.app.norbetra.passenger.order.payment.EmployeeLimitClientImpl): com.norbetra.android.core.EmployeeLimitClient

    /** The taxi and delivery overview data of the v1 overview screen CreateOrderFragment. */
    @Binds
    fun bindOrderOverviewDataSwitch(impl: com.nornera.app.norbetra.passenger.order.overview.OrderOverviewDataSwitchDefault): com.nornera.app.norbetra.passenger.order.overview.OrderOverviewDataSwitch

    /** The overview data of the old schedule dialog, as the old order graph bound it. */
    @Binds
    fun bindOrderOverviewDataInteractor(impl: com.nornera.app.norbetra.passenger.order.overview.PasOrderOverviewDataInteractor): com.nornera.app.norbetra.passenger.order.overview.OrderOverviewDataInteractor

    /**
     * Each interface may be bound only once per qualifier within the graph; a second binding for
     * PromoCodeStateUseCase in any of PassengerComponent's containers makes graph generation fail.
     */
    @Binds
    fun bindPromoCodeStateUseCase(impl: com.nornera.app.norbetra.passenger.promocode.PromoCodeStateUseCaseImpl): com.norbetra.android.core.promocode.PromoCodeStateUseCase

    /**
     * The function name differs from the bound type: this entry supplies ProcessMessageUseCase,
     * and Metro ignores the function name, so renaming it changes nothing.
     */
    @Binds
    fun bindPasCallbacks(impl: ProcessMessageUseCaseImpl): ProcessMessageUseCase

    @Binds
    fun bindPassengerMqttHandler(impl: PassengerMqttHandlerImpl): PassengerMqttHandler

    /**
     * Consumers of core's SignOutClient get the app's util implementation.
     */
    @Binds
    fun bindSignOutClient(impl: SignOutClientImpl): SignOutClient

    /**
     * The parameter is named repository rather than impl; only its type matters to the binding.
     */
    @Binds
    fun bindsRidesUpcomingRidesRepository(repository: UpcomingRidesRepositoryImpl): UpcomingRidesRepository

    /**
     * Both the interface and its Default class are app login types, unlike the core interfaces
     * bound around them.
     */
    @Binds
    fun bindOldLoginVerifyPhoneNumberUseCase(
        impl: com.nornera.app.norbetra.passenger.login.VerifyPhoneNumberUseCaseDefault,
    ): com.nornera.app.norbetra.passenger.login.VerifyPhoneNumberUseCase

    @MainOrderScope
    @Binds
    fun bindOrderFeature(orderFeature: OrderFeatureHolderImpl): OrderFeatureHolder

    /**
     * Neither qualified binding adds a scope, so whether the main and other-person holders end up
     * as one object or two depends on the scope OrderFeatureHolderImpl itself carries.
     */
    @OtherPersonOrderScope
    @Binds
    fun bindOtherPersonOrderFeatureHolder(holder: OrderFeatureHolderImpl): OrderFeatureHolder

    @Binds
    fun bindPasNotificator(impl: PasNotificatorImpl): PasNotificator

    /**
     * The function name says adapter, but the binding supplies the pas feature order
     * OrderComponentConfig.
     */
    @Binds
    fun bindOrderComponentAdapter(orderComponentConfigImpl: OrderComponentConfigImpl): OrderComponentConfig

    @Binds
    fun bindBroadcastServiceProvider(impl: BroadcastServiceProviderImpl): BroadcastServiceProvider

    /**
     * Supplies the named_places DynamicShortcutsHelper interface with the app's order.shortcuts
     * implementation.
     */
    @Binds
    fun bindShortcutsHelperImpl(shortcutsHelperImpl: DynamicShortcutsHelperImpl): DynamicShortcutsHelper

    @Binds
    fun bindFeedbackHelper(feedbackHelperImpl: FeedbackHelperImpl): FeedbackHelper

    /**
     * Core's PassengerStateRepository resolves to the app's model implementation.
     */
    @Binds
    fun bindPassengerStateRepository(impl: PassengerStateRepositoryImpl): PassengerStateRepository

    @Binds
    fun bindPrefillOrderUseCase(impl: PrefillOrderUseCaseImpl): PrefillOrderUseCase

    /** The old courier forms: their order use case and the contacts picker. */
    @Binds
    fun bindCreateDeliveryOrderUseCase(impl: com.nornera.app.norbetra.passenger.order.courier.CreateDeliveryOrderUseCaseDefault): com.nornera.app.norbetra.passenger.order.courier.CreateDeliveryOrderUseCase

    /**
     * Both the interface and the implementation come from the pas feature order module; only the
     * graph wiring is declared here.
     */
    @Binds
    fun bindContactsHelper(impl: com.norbetra.android.pas.feature.order.overview.form.ContactsHelperImpl): com.norbetra.android.pas.feature.order.overview.form.ContactsHelper

    /**
     * Core's OngoingRideRepositoryProvider resolves to the app's ride package implementation.
     */
    @Binds
    fun bindOngoingRideRepositoryProvider(impl: OngoingRideRepositoryProviderImpl): OngoingRideRepositoryProvider

    /**
     * Covers only core's PasConfigClient; PassengerComponent's OrderTempComponentConfig provider
     * asks for the passenger.model PasConfigClient, a different type that this binding does not
     * supply.
     */
    @Binds
    fun bindPasConfigClient(impl: PasConfigClientImpl): PasConfigClient

    /** Old classes (the MQTT service) inject the application as core's App. */
    @Binds
    fun bindApp(app: ClientApp): App

    /** The payers of the old payment screens. */
    @Binds
    fun bindPayersRepository(impl: com.nornera.app.norbetra.passenger.payer.PayersRepositoryImpl): com.norbetra.android.core.payer.PayersRepository

    /**
     * Binds core's PassengerStateClient to the client in the server.appinit package.
     */
    @Binds
    fun bindPassengerStateClient(impl: com.nornera.app.norbetra.passenger.server.appinit.PassengerStateClientImpl): com.norbetra.android.core.PassengerStateClient
    /** The old agreement dialogs' presenters. */
    @Binds
    fun bindPrivacyPolicyPresenter(impl: com.nornera.app.norbetra.passenger.agreement.PrivacyPolicyPresenter): com.nornera.app.norbetra.passenger.agreement.PrivacyPolicyContract.Presenter

    /**
     * Bound to the nested Presenter type of ThirdPartyMarketingContract, so consumers must ask for
     * that nested interface, not the presenter class.
     */
    @Binds
    fun bindThirdPartyMarketingPresenter(impl: com.nornera.app.norbetra.passenger.agreement.ThirdPartyMarketingPresenter): com.nornera.app.norbetra.passenger.agreement.ThirdPartyMarketingContract.Presenter

    /** The notes of the old order screens. */
    @Binds
    fun bindNotesRepository(impl: com.nornera.app.norbetra.passenger.notes.NotesRepositoryImpl): com.norbetra.android.pas.base.notes.NotesRepository

    /** The map-address resolver of the old order screens. */
    @Binds
    fun bindAddressAvailabilityResolver(impl: com.nornera.app.norbetra.passenger.order.AddressAvailabilityResolverDefault): com.nornera.app.norbetra.passenger.order.AddressAvailabilityResolver

    /** The old promo-code screen's presenter. */
    @Binds
    fun bindPromoCodeAndSharePresenter(impl: com.nornera.app.norbetra.passenger.promocode.PromoCodeAndSharePresenter): com.nornera.app.norbetra.passenger.promocode.PromoCodeAndShareContract.Presenter

    /** Old classes (the promo-code client) take the app's analytics as core's AbstractAnalytics, as the old CommonModule provided it. */
    @Binds
    fun bindAbstractAnalytics(impl: com.nornera.app.norbetra.passenger.Analytics): com.norbetra.android.core.analytics.AbstractAnalytics
}
