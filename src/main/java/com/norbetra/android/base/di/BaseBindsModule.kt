/*
 * Dagger module that maps abstract types to their implementations: the key-value storage factory,
 * the permission provider and the location provider. The two providers are marked BaseScope, so
 * each BaseComponent creates one instance of each and reuses it; the storage factory binding is
 * unscoped.
 */
package com.norbetra.android.base.di

import com.norbetra.android.base.location.GoogleLocationProvider
import com.norbetra.android.base.location.LocationProvider
import com.norbetra.android.base.utils.DefaultPermissionProvider
import com.norbetra.android.base.utils.PermissionProvider
import com.norbetra.android.base.utils.SharedPrefKeyValueStorage
import com.norbetra.android.core.storage.KeyValueStorage
import dagger.Binds
import dagger.Module

@Module
interface BaseBindsModule {
    @Binds
    fun bindKeyValueStorageFactory(factory: SharedPrefKeyValueStorage.Factory): KeyValueStorage.Factory

    @BaseScope
    @Binds
    fun bindsPermissionProvider(impl: DefaultPermissionProvider): PermissionProvider

    @BaseScope
    @Binds
    fun bindsLocationProvider(impl: GoogleLocationProvider): LocationProvider
}
