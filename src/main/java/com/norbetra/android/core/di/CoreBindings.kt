/*
 * Declares a Metro binding container that maps core interfaces to their implementations, so that a
 * graph including it can inject an interface and receive the bound implementation. Each @Binds
 * member has no body: Metro takes the parameter or receiver type as the source and the return type
 * as the bound key. The implementation types must therefore be injectable themselves.
 */
package com.norbetra.android.core.di

import com.norbetra.android.core.DefaultPermissionProvider
import com.norbetra.android.core.PermissionProvider

import com.norbetra.android.core.connectivity.ConnectivityStateRepository
import com.norbetra.android.core.connectivity.ConnectivityStateRepositoryImpl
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
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.Binds

/**
 * Being internal, this container can only be referenced from within its own module.
 */
@BindingContainer
internal interface CoreBindings {
  /** As the old graph's CoreBindsModule bound it. */
  @Binds
  fun bindsPermissionProvider(impl: DefaultPermissionProvider): PermissionProvider

  @Binds
  fun bindAppearanceRepository(impl: AppearanceRepositoryImpl): AppearanceRepository

  /**
   * Binds a factory rather than a storage instance, so callers build KeyValueStorage objects
   * through the SharedPrefKeyValueStorage.Factory.
   */
  @Binds
  fun bindKeyValueStorageFactory(factory: SharedPrefKeyValueStorage.Factory): KeyValueStorage.Factory

  @Binds
  fun bindsConnectivityStateRepository(
    impl: ConnectivityStateRepositoryImpl,
  ): ConnectivityStateRepository

  /** As the old graph's CoreBindsModule bound it (the old login screen and order/ride fragment read it). */
  @Binds
  fun bindsConnectionStateProvider(
      impl: com.norbetra.android.core.connectivity.ConnectionStateProviderImpl,
  ): com.norbetra.android.core.connectivity.ConnectionStateProvider

  @Binds
  fun bindsGooglePayRepository(impl: GooglePayRepositoryImpl): GooglePayRepository

  /**
   * Any request for LocationProvider resolves to GoogleLocationProvider.
   */
  @Binds fun bindsLocationProvider(impl: GoogleLocationProvider): LocationProvider

  @Binds
  fun bindsPayerProfilesRepository(
    payerProfilesRepositoryImpl: PayerProfilesRepositoryImpl
  ): PayerProfilesRepository

  @Binds
  fun bindsPromoCodeClaimsRepository(
    promoCodeClaimsRepository: PromoCodeClaimsRepositoryImpl
  ): PromoCodeClaimsRepository

  @Binds fun bindsUserRepository(impl: UserRepositoryImpl): UserRepository

  /**
   * Uses an extension property instead of a function: the receiver KronosTime is the source and
   * ServerTime is the bound type.
   */
  @Binds val KronosTime.bindServerTime: ServerTime
}
