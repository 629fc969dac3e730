package com.nornera.app.norbetra.common.injection

import com.nornera.app.norbetra.common.util.location.GoogleLocationProvider
import com.nornera.app.norbetra.common.util.location.LocationProvider

import dagger.Binds
import dagger.Module

@Module
abstract class BindingModule {

    /**
     * Requests for LocationProvider get GoogleLocationProvider, one instance per CommonScope
     * component.
     */
    @CommonScope
    @Binds
    abstract fun bindLocationProvider(locationProvider: GoogleLocationProvider): LocationProvider
}
