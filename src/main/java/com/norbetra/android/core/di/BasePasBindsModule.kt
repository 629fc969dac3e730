/*
 * Maps each GooglePayRepository request to GooglePayRepositoryImpl for any Dagger component that
 * includes this module.
 */
package com.norbetra.android.core.di

import com.norbetra.android.core.google_pay.GooglePayRepository
import com.norbetra.android.core.google_pay.GooglePayRepositoryImpl

import dagger.Binds
import dagger.Module

@Module
interface BasePasBindsModule {

    /**
     * Scoped binding, so the component reuses one implementation instance for its lifetime.
     */
    @BasePasScope
    @Binds
    fun bindsGooglePayRepository(impl: GooglePayRepositoryImpl): GooglePayRepository
}
