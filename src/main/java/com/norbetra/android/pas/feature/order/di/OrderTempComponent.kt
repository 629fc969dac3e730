/*
 * Builds the order feature's dependency graph with Dagger on top of BasePasComponent and
 * OrderTempProvidesModule. The factory binds two API clients and an OrderTempComponentConfig as
 * instances. The abstract methods hand map controllers, data sources and storages to code that
 * only holds the component, and inject fills OrderMapFragment. OrderTempFeature.create is where
 * the instance is built.
 */
package com.norbetra.android.pas.feature.order.di

import com.nornera.app.norbetra.passenger.order.models.OrderingParams
import com.norbetra.android.core.map.BasicMapController
import com.norbetra.android.base.map.CurrentLocationController
import com.norbetra.android.core.map.MovingObjectResolver
import com.norbetra.android.base.map.PinController
import com.norbetra.android.basepas.di.BasePasComponent
import com.norbetra.android.pas.feature.order.CreateOrderEventBus
import com.norbetra.android.pas.feature.order.api.DeliveryOrderOverviewDataSource
import com.norbetra.android.pas.feature.order.api.TaxiOrderOverviewDataSource
import com.norbetra.android.pas.feature.order.map.FloatingPlacesController
import com.norbetra.android.pas.feature.order.map.OrderMapFragment
import com.norbetra.android.pas.feature.order.map.SearchTaxisAroundUseCase
import com.norbetra.android.pas.feature.order.pickupplaces.PickupPlacesMapController
import com.norbetra.android.pas.feature.order.preorder.PreorderVisitedRegionsStorage
import com.norbetra.android.open_api.generated.apis.OverviewControllerApi
import com.norbetra.api.client.OrderingApi
import dagger.BindsInstance
import dagger.Component

/**
 * Dagger takes the module's remaining parameters (LocationProvider, Context,
 * LocationPermissionDialog) from what BasePasComponent exposes or from injectable constructors.
 */
@Component(dependencies = [BasePasComponent::class], modules = [OrderTempProvidesModule::class])
@OrderTempScope
abstract class OrderTempComponent {

    @Component.Factory
    fun interface Factory {
        /**
         * Bindings are keyed by type, not by parameter name, so createOrderCallback becomes
         * injectable as OrderTempComponentConfig; callers must pass arguments in this order.
         */
        fun component(
            basePasComponent: BasePasComponent,
            @BindsInstance
            overviewControllerApi: OverviewControllerApi,
            @BindsInstance
            orderingApi: OrderingApi,
            @BindsInstance
            createOrderCallback: OrderTempComponentConfig,
        ): OrderTempComponent
    }

    abstract fun orderingParams(): OrderingParams
    abstract fun basicMapController(): BasicMapController
    abstract fun currentLocationController(): CurrentLocationController
    abstract fun movingObjectResolver(): MovingObjectResolver
    abstract fun pinController(): PinController
    abstract fun deliveryOrderOverviewDataSource(): DeliveryOrderOverviewDataSource
    abstract fun taxiOrderOverviewDataSource(): TaxiOrderOverviewDataSource
    abstract fun searchTaxisAroundUseCase(): SearchTaxisAroundUseCase
    abstract fun preorderVisitedRegionsStorage(): PreorderVisitedRegionsStorage
    abstract fun floatingPlacesController(): FloatingPlacesController
    abstract fun createOrderEventBus(): CreateOrderEventBus
    abstract fun pickupPlacesMapController(): PickupPlacesMapController

    internal abstract fun inject(fragment: OrderMapFragment)
}
