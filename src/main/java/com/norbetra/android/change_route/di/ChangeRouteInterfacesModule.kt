/*
 * Binds route-planner and region-info interfaces to their concrete implementations for the
 * change-route component, so consumers ask for the interface and receive the implementation Dagger
 * constructs.
 */
package com.norbetra.android.change_route.di

import com.norbetra.android.change_route.InitialStopItemProviderImpl
import com.norbetra.android.core.region_info.RegionInfoRepository
import com.norbetra.android.core.region_info.RegionInfoRepositoryImpl
import com.norbetra.android.route_planner.availability.AddressAvailabilityResolver
import com.norbetra.android.route_planner.availability.AddressAvailabilityResolverImpl
import com.norbetra.android.route_planner.InitialStopItemsProvider
import dagger.Binds
import dagger.Module

@Module
interface ChangeRouteInterfacesModule {
    /**
     * Unscoped: Metro takes no scope on a @Binds, so the lifetime follows the implementation's
     * own binding.
     */
    @Binds
    fun bindStopItemsRepository(impl: InitialStopItemProviderImpl): InitialStopItemsProvider

    @Binds
    fun bindRegionInfoClient(impl: RegionInfoRepositoryImpl): RegionInfoRepository

    /**
     * Route-planner code that depends on AddressAvailabilityResolver gets
     * AddressAvailabilityResolverImpl inside this component.
     */
    @Binds
    fun bindAddressAvailabilityResolver(impl: AddressAvailabilityResolverImpl): AddressAvailabilityResolver
}
