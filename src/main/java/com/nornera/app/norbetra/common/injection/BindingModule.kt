/*
 * Dagger module that binds LocationProvider to GoogleLocationProvider, with one instance per
 * CommonScope component.
 */
package com.nornera.app.norbetra.common.injection

import com.norbetra.android.core.location.GoogleLocationProvider
import com.norbetra.android.core.location.LocationProvider

import dagger.Binds
import dagger.Module

@Module
abstract class BindingModule {

    @CommonScope
    @Binds
    abstract fun bindLocationProvider(locationProvider: GoogleLocationProvider): LocationProvider
}
