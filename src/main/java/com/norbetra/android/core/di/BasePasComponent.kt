/*
 * Builds the app-level Dagger graph on top of BaseComponent. It merges the provides and binds
 * modules with a TokenProvider handed in at creation, and exposes the shared objects through
 * provision methods. Activities, fragments and dependent components read those methods rather than
 * building the objects themselves. Every binding marked with BasePasScope is created once per
 * component instance. Callers must therefore keep and reuse one component, or each new one starts
 * its own EventBus, CoroutineScope and repositories.
 */
package com.norbetra.android.core.di

import android.content.SharedPreferences

import com.norbetra.android.base.di.BaseComponent
import com.norbetra.android.core.analytics.TokenProvider
import com.norbetra.android.core.deeplink.OrderDeeplinkHolder
import com.norbetra.android.core.events.EventBus
import com.norbetra.android.core.feedback.FeedbackDataHolder
import com.norbetra.android.core.google_pay.GooglePayRepository
import com.norbetra.android.core.location.Geocoder
import com.norbetra.android.core.location.TripSessionHolder
import com.norbetra.android.core.order.CancelOrderDataHolder
import com.norbetra.android.core.order.HomeNavigator
import com.norbetra.android.core.order.RateApplicationState
import com.norbetra.android.core.places.SuggestionsRepository
import com.norbetra.android.core.preorder.PreorderFailedDataHolder
import com.norbetra.android.core.region_info.LocationInfoRepository
import com.norbetra.android.core.repository.AppConfigurationRepository
import com.norbetra.android.core.shortcuts.ShortcutIdHolder
import com.norbetra.android.open_api.generated.apis.EventsControllerApi
import com.norbetra.android.open_api.generated.apis.GooglePayControllerApi
import com.norbetra.android.open_api.generated.apis.LocationControllerApi
import com.norbetra.android.open_api.generated.apis.RegionInfoControllerApi

import dagger.BindsInstance
import dagger.Component

/**
 * Only BaseComponent's provision methods reach this graph. Context, which BasePasProvidesModule
 * needs for SharedPreferences, has no other source here, so BaseComponent must expose it.
 */
@Component(dependencies = [BaseComponent::class], modules = [BasePasProvidesModule::class, BasePasBindsModule::class])
@BasePasScope
interface BasePasComponent : BaseComponent {
    fun getSharedPreferences(): SharedPreferences
    fun getEventBus(): EventBus
    fun getPreOrderErrorDataHolder(): PreorderFailedDataHolder
    fun getCancelOrderDataHolder(): CancelOrderDataHolder
    fun getHomeNavigator(): HomeNavigator
    fun getFeedbackDataHolder(): FeedbackDataHolder
    fun getShortcutIdHolder(): ShortcutIdHolder
    fun getOrderDeepLinkHolder(): OrderDeeplinkHolder
    fun getTripSessionHolder(): TripSessionHolder
    fun getRateApplicationState(): RateApplicationState
    fun getAppConfigurationRepository(): AppConfigurationRepository
    fun getRegionInfoControllerApi(): RegionInfoControllerApi
    fun getLocationControllerApi(): LocationControllerApi
    fun getGeocoder(): Geocoder
    /**
     * Returns the exact instance given to the factory, not one Dagger constructs.
     */
    fun getTokenProvider(): TokenProvider
    fun getEventsControllerApi(): EventsControllerApi
    fun getGooglePayControllerApi(): GooglePayControllerApi
    fun getLocationInfoRepository(): LocationInfoRepository
    fun getSuggestionsRepository(): SuggestionsRepository
    fun getGooglePayRepository(): GooglePayRepository

    @Component.Factory
    interface Factory {
        /**
         * Both arguments are required when the component is built; the TokenProvider is bound as
         * given and becomes injectable anywhere in this graph.
         */
        fun create(baseComponent: BaseComponent, @BindsInstance tokenProvider: TokenProvider): BasePasComponent
    }
}
