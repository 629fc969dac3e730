/*
 * Declares a Dagger component that takes a BaseComponent as a dependency and also extends it,
 * builds its own objects from the binds and provides modules, and receives the TokenProvider at
 * runtime through its factory. The properties below are what it exposes to fragments, activities
 * and any component that depends on it. Dagger generates code only for provisions it can satisfy
 * from these three sources, so a new property needs a matching binding.
 */
package com.norbetra.android.basepas.di

import android.content.SharedPreferences
import com.norbetra.android.base.di.BaseComponent
import com.norbetra.android.basepas.analytics.TokenProvider
import com.norbetra.android.basepas.events.EventBus
import com.norbetra.android.pas.base.deeplink.OrderDeeplinkHolder
import com.norbetra.android.pas.base.feedback.FeedbackDataHolder
import com.norbetra.android.pas.base.google_pay.GooglePayRepository
import com.norbetra.android.pas.base.location.Geocoder
import com.norbetra.android.pas.base.location.TripSessionHolder
import com.norbetra.android.pas.base.order.CancelOrderDataHolder
import com.norbetra.android.pas.base.order.HomeNavigator
import com.norbetra.android.pas.base.order.RateApplicationState
import com.norbetra.android.pas.base.places.SuggestionsRepository
import com.norbetra.android.pas.base.preorder.PreorderFailedDataHolder
import com.norbetra.android.pas.base.region_info.LocationInfoRepository
import com.norbetra.android.pas.base.repository.AppConfigurationRepository
import com.norbetra.android.pas.base.shortcuts.ShortcutIdHolder
import com.norbetra.android.pas_open_api.apis.EventsControllerApi
import com.norbetra.android.pas_open_api.apis.GooglePayControllerApi
import com.norbetra.android.pas_open_api.apis.LocationControllerApi
import com.norbetra.android.pas_open_api.apis.RegionInfoControllerApi
import dagger.BindsInstance
import dagger.Component

/**
 * Bindings marked BasePasScope are created once per component instance and reused after that.
 */
@BasePasScope
@Component(
    modules = [
        BasePasBindsModule::class,
        BasePasProvidesModule::class,
    ],
    dependencies = [
        BaseComponent::class,
    ]
)
/**
 * Extending BaseComponent exposes its provisions again here, and the dependencies entry lets
 * Dagger draw them from the BaseComponent passed to the factory.
 */
interface BasePasComponent : BaseComponent {
    val eventBus: EventBus

    val sharedPreferences: SharedPreferences

    val cancelOrderDataHolder: CancelOrderDataHolder

    val homeNavigator: HomeNavigator

    val preOrderErrorDataHolder: PreorderFailedDataHolder

    val feedbackDataHolder: FeedbackDataHolder

    val orderDeepLinkHolder: OrderDeeplinkHolder

    val shortcutIdHolder: ShortcutIdHolder

    val rateApplicationState: RateApplicationState

    /**
     * Comes from the factory argument, not from a module.
     */
    val tokenProvider: TokenProvider

    val appConfigurationRepository: AppConfigurationRepository

    val locationInfoRepository: LocationInfoRepository

    val eventsControllerApi: EventsControllerApi

    val geocoder: Geocoder

    val suggestionsRepository: SuggestionsRepository

    val regionInfoControllerApi: RegionInfoControllerApi

    val locationControllerApi: LocationControllerApi

    val tripSessionHolder: TripSessionHolder

    val googlePayControllerApi: GooglePayControllerApi

    val googlePayRepository: GooglePayRepository

    @Component.Factory
    interface Factory {

        /**
         * Both arguments are required; the TokenProvider bound here is the one EventsClient reads
         * to choose authenticated or anonymous events.
         */
        fun create(
            baseComponent: BaseComponent,
            @BindsInstance tokenProvider: TokenProvider,
        ): BasePasComponent
    }
}
