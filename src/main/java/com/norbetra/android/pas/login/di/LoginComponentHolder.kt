/*
 * Builds and caches the login dependency graph from two per-flow values and six dependencies that
 * Metro injects. Callers get a holder through Factory by passing the config and finish callback.
 * Metro fills in the other constructor parameters from the enclosing graph. The holder passes all
 * eight values on to LoginComponent's generated factory.
 */
package com.norbetra.android.pas.login.di

import com.norbetra.android.core.PasConfigClient
import com.norbetra.android.core.app.FeatureFlagHelper
import com.norbetra.android.core.di.CoreComponent
import com.norbetra.android.core.passenger.PassengerStateRepository
import com.norbetra.android.core.user.SignOutClient
import com.norbetra.android.core.utils.ComponentHolder
import com.norbetra.android.countryinfo.CountryInfoProvider
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject
import dev.zacsweers.metro.createGraphFactory

class LoginComponentHolder @AssistedInject constructor(
    @Assisted val loginConfig: LoginConfig,
    @Assisted val loginFinishCallback: LoginFinishCallback,
    private val coreComponent: CoreComponent,
    private val pasConfigClient: PasConfigClient,
    private val passengerStateRepository: PassengerStateRepository,
    private val countryInfoProvider: CountryInfoProvider,
    private val featureFlagHelper: FeatureFlagHelper,
    private val signOutClient: SignOutClient,
) : ComponentHolder<LoginComponent>() {

    /**
     * The graph is built on the first read of component. Kotlin's lazy is synchronized by default,
     * so concurrent first reads build it only once and every later read returns that same
     * instance.
     */
    override val component: LoginComponent by lazy {
        createGraphFactory<LoginComponent.Factory>().create(
            coreComponent,
            loginConfig,
            loginFinishCallback,
            pasConfigClient,
            passengerStateRepository,
            countryInfoProvider,
            featureFlagHelper,
            signOutClient,
        )
    }

    @AssistedFactory
    fun interface Factory {
        fun create(
            loginConfig: LoginConfig,
            loginFinishCallback: LoginFinishCallback,
        ): LoginComponentHolder
    }
}
