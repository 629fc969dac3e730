/*
 * Supplies GoogleLocationProvider wherever LocationProvider is requested, with one instance per
 * CommonScope component.
 */
package com.norbetra.android.common.injection

import com.norbetra.android.core.location.GoogleLocationProvider
import com.norbetra.android.core.location.LocationProvider
import dagger.Binds
import dagger.Module

/**
 * Dagger module that binds implementations in common module.
 */

@Module
abstract class BindingModule {
    @CommonScope
    @Binds
    abstract fun bindLocationProvider(locationProvider: GoogleLocationProvider): LocationProvider
}
