/*
 * Dagger module that makes SplashActivityPresenter the object injected wherever
 * SplashActivityContract.Presenter is requested.
 */
package com.nornera.app.norbetra.passenger.injection

import com.nornera.app.norbetra.passenger.activity.SplashActivityContract
import com.nornera.app.norbetra.passenger.activity.SplashActivityPresenter

import dagger.Binds
import dagger.Module

@Module
abstract class PassengerPresenterModule {

    @Binds
    abstract fun bindSplashPresenter(presenter: SplashActivityPresenter): SplashActivityContract.Presenter
}
