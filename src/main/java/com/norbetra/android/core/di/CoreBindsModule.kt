/*
 * A Dagger module that maps each implementation class to the interface the rest of the app
 * injects. Every binding except the key-value storage factory is marked @CoreScope. So one
 * instance of each is shared by everything in that scoped component, while the factory binding has
 * no scope. The implementations must themselves be injectable for these bindings to resolve.
 */
package com.norbetra.android.core.di

import com.norbetra.android.core.DefaultPermissionProvider
import com.norbetra.android.core.PermissionProvider
import com.norbetra.android.core.connectivity.ConnectionStateProvider
import com.norbetra.android.core.connectivity.ConnectionStateProviderImpl
import com.norbetra.android.core.google_pay.GooglePayRepository
import com.norbetra.android.core.google_pay.GooglePayRepositoryImpl
import com.norbetra.android.core.location.GoogleLocationProvider
import com.norbetra.android.core.location.LocationProvider
import com.norbetra.android.core.payer.PayerProfilesRepository
import com.norbetra.android.core.payer.PayerProfilesRepositoryImpl
import com.norbetra.android.core.persistence.KeyValueStorage
import com.norbetra.android.core.persistence.preferences.SharedPrefKeyValueStorage
import com.norbetra.android.core.promocode.PromoCodeClaimsRepository
import com.norbetra.android.core.promocode.PromoCodeClaimsRepositoryImpl
import com.norbetra.android.core.time.KronosTime
import com.norbetra.android.core.time.ServerTime
import com.norbetra.android.core.user.UserRepository
import com.norbetra.android.core.user.UserRepositoryImpl
import com.norbetra.android.core.utils.AppearanceRepository
import com.norbetra.android.core.utils.AppearanceRepositoryImpl

import dagger.Binds
import dagger.Module

@Module
interface CoreBindsModule {
    @CoreScope
    @Binds
    fun bindAppearanceRepository(impl: AppearanceRepositoryImpl): AppearanceRepository

    /**
     * This binding has no scope, so the factory is not held as a single shared instance.
     */
    @Binds
    fun bindKeyValueStorageFactory(factory: SharedPrefKeyValueStorage.Factory): KeyValueStorage.Factory

    @CoreScope
    @Binds
    fun bindsConnectionProvider(connectionProvider: ConnectionStateProviderImpl): ConnectionStateProvider

    @CoreScope
    @Binds
    fun bindsGooglePayRepository(impl: GooglePayRepositoryImpl): GooglePayRepository

    @CoreScope
    @Binds
    fun bindsLocationProvider(impl: GoogleLocationProvider): LocationProvider

    @CoreScope
    @Binds
    fun bindsPayerProfilesRepository(payerProfilesRepositoryImpl: PayerProfilesRepositoryImpl): PayerProfilesRepository

    @CoreScope
    @Binds
    fun bindsPermissionProvider(impl: DefaultPermissionProvider): PermissionProvider

    @CoreScope
    @Binds
    fun bindsPromoCodeClaimsRepository(promoCodeClaimsRepository: PromoCodeClaimsRepositoryImpl): PromoCodeClaimsRepository

    @CoreScope
    @Binds
    fun bindsUserRepository(impl: UserRepositoryImpl): UserRepository

    @CoreScope
    @get:Binds
    val KronosTime.bindServerTime: ServerTime
}
