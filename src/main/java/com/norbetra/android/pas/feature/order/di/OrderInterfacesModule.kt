/*
 * Binds order-feature interfaces to their implementations in the order subcomponent's Dagger
 * graph. Most bindings are @Reusable, so Dagger may cache an instance but does not promise a
 * single one. The region info repository and the initial stop items provider are instead scoped to
 * OrderScope, so each is shared for the life of one subcomponent.
 */
package com.norbetra.android.pas.feature.order.di

import com.norbetra.android.core.region_info.RegionInfoRepository
import com.norbetra.android.core.region_info.RegionInfoRepositoryImpl
import com.norbetra.android.pas.feature.order.overview.dialog.OrderOverviewDialogHelper
import com.norbetra.android.pas.feature.order.overview.dialog.OrderOverviewDialogsHelperImpl
import com.norbetra.android.pas.feature.order.overview.form.ContactsHelper
import com.norbetra.android.pas.feature.order.overview.form.ContactsHelperImpl
import com.norbetra.android.pas.feature.order.overview.preorder.GetPreorderAvailabilityUseCase
import com.norbetra.android.pas.feature.order.overview.preorder.GetPreorderAvailabilityUseCaseImpl
import com.norbetra.android.pas.feature.order.route_planner.InitialStopItemProviderImpl
import com.norbetra.android.route_planner.availability.AddressAvailabilityResolver
import com.norbetra.android.route_planner.availability.AddressAvailabilityResolverImpl
import com.norbetra.android.route_planner.repository.InitialStopItemsProvider
import dagger.Binds
import dagger.Module
import dagger.Reusable

@Module
interface OrderInterfacesModule {

    @Binds
    @Reusable
    fun bind(useCase: GetPreorderAvailabilityUseCaseImpl): GetPreorderAvailabilityUseCase

    @Binds
    @Reusable
    fun bindAddressAvailabilityResolver(impl: AddressAvailabilityResolverImpl): AddressAvailabilityResolver

    /**
     * Scoped so every consumer within one order subcomponent gets the same repository instance.
     */
    @OrderScope
    @Binds
    fun bindRegionInfoClient(impl: RegionInfoRepositoryImpl): RegionInfoRepository

    @Binds
    @Reusable
    fun bindContactHelper(impl: ContactsHelperImpl): ContactsHelper

    @Binds
    @Reusable
    fun bindOrderOverviewDialogHelper(helper: OrderOverviewDialogsHelperImpl): OrderOverviewDialogHelper

    @OrderScope
    @Binds
    fun bindStopItemsRepository(impl: InitialStopItemProviderImpl): InitialStopItemsProvider
}
