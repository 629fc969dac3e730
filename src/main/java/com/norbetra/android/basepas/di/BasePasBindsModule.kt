/*
 * Makes Dagger supply GooglePayRepositoryImpl wherever GooglePayRepository is requested, one
 * instance per BasePasScope component.
 */
package com.norbetra.android.basepas.di

import com.norbetra.android.pas.base.google_pay.GooglePayRepository
import com.norbetra.android.pas.base.google_pay.GooglePayRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
interface BasePasBindsModule {

    @BasePasScope
    @Binds
    fun bindsGooglePayRepository(impl: GooglePayRepositoryImpl): GooglePayRepository
}
