/*
 * Declares the login flow's dependency graph, which Metro implements. Factory.create includes the
 * core graph, whose exposed accessors become bindings, and binds each login-specific object
 * exactly as passed in. The graph then hands out a view model factory for each login screen. The
 * coroutine scope and the three Retrofit API clients are @SingleIn bindings, so each graph builds
 * one of each and shares it with everything it injects. clear() cancels that scope, so it belongs
 * at the end of the flow; coroutines launched on the scope after that are cancelled at once.
 */
package com.norbetra.android.pas.login.di

import com.norbetra.android.core.PasConfigClient
import com.norbetra.android.core.api.CustomLoginApi
import com.norbetra.android.core.app.FeatureFlagHelper
import com.norbetra.android.core.di.CoreComponent
import com.norbetra.android.core.passenger.PassengerStateRepository
import com.norbetra.android.core.server.OpenApiFactory
import com.norbetra.android.core.user.SignOutClient
import com.norbetra.android.core.utils.BaseComponent
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.countryinfo.CountryInfoProvider
import com.norbetra.android.open_api.generated.apis.PassengerRegistrationControllerApi
import com.norbetra.android.open_api.generated.apis.PhoneVerificationControllerApi
import com.norbetra.android.pas.login.LoginContainerViewModel
import com.norbetra.android.pas.login.VerifyPhoneNumberUseCase
import com.norbetra.android.pas.login.VerifyPhoneNumberUseCaseDefault
import com.norbetra.android.pas.login.captcha.CaptchaViewModel
import com.norbetra.android.pas.login.introduction.IntroductionViewModel
import com.norbetra.android.pas.login.notification_permission.NotificationPermissionViewModel
import com.norbetra.android.pas.login.phone_number.EnterPhoneNumberViewModel
import com.norbetra.android.pas.login.profile_completion.ProfileCompletionViewModel
import com.norbetra.android.pas.login.verification_code.EnterVerificationCodeViewModel
import dev.zacsweers.metro.Binds
import dev.zacsweers.metro.DependencyGraph
import dev.zacsweers.metro.Includes
import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.Provides
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * Graph of the login flow, built by [LoginComponentHolder]: the view models of the login screens
 * and the clients they share.
 */
@DependencyGraph
@SingleIn(LoginGraphScope::class)
abstract class LoginComponent : BaseComponent {
    /**
     * Metro implements this factory, and each create call builds a new graph, so two graphs never
     * share their scoped objects.
     */
    @DependencyGraph.Factory
    fun interface Factory {
        fun create(
            @Includes coreComponent: CoreComponent,
            @Provides loginConfig: LoginConfig,
            @Provides loginFinishCallback: LoginFinishCallback,
            @Provides pasConfigClient: PasConfigClient,
            @Provides passengerStateRepository: PassengerStateRepository,
            @Provides countryInfoProvider: CountryInfoProvider,
            @Provides featureFlagHelper: FeatureFlagHelper,
            @Provides signOutClient: SignOutClient,
        ): LoginComponent
    }

    // View model factories
    internal abstract val containerViewModelFactory: ViewModelFactory<LoginContainerViewModel>
    internal abstract val introductionViewModelFactory: ViewModelFactory<IntroductionViewModel>
    /**
     * Unlike its siblings, this is exposed through a Provider, so the
     * EnterPhoneNumberViewModel.Factory is only resolved when the caller invokes it.
     */
    internal abstract val enterPhoneNumberViewModelFactory: Provider<EnterPhoneNumberViewModel.Factory>
    internal abstract val captchaViewModelFactory: ViewModelFactory<CaptchaViewModel>
    internal abstract val enterVerificationCodeViewModelFactory: ViewModelFactory<EnterVerificationCodeViewModel>
    internal abstract val profileCompletionViewModelFactory: ViewModelFactory<ProfileCompletionViewModel>
    internal abstract val notificationPermissionViewModelFactory: ViewModelFactory<NotificationPermissionViewModel>

    /**
     * Routes every VerifyPhoneNumberUseCase request in this graph to
     * VerifyPhoneNumberUseCaseDefault. The graph has to build that implementation itself, because
     * create takes no instance of it.
     */
    @Binds
    internal abstract fun bindVerifyPhoneNumberUseCase(impl: VerifyPhoneNumberUseCaseDefault): VerifyPhoneNumberUseCase

    /**
     * SupervisorJob lets one child coroutine fail without cancelling the scope or its siblings,
     * and Dispatchers.Main runs the work on the main thread. Being scoped, the same instance goes
     * to every consumer and to clear().
     */
    @SingleIn(LoginGraphScope::class)
    @Provides
    private fun provideCoroutineScope(): CoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Exposed so that clear() cancels the same scoped instance that the graph gave to its
     * consumers.
     */
    internal abstract val coroutineScope: CoroutineScope

    /**
     * Built once per graph from OpenApiFactory's Retrofit instance; the graph resolves
     * OpenApiFactory itself, since create takes none.
     */
    @Provides
    @SingleIn(LoginGraphScope::class)
    private fun providePhoneVerificationControllerApi(openApiFactory: OpenApiFactory): PhoneVerificationControllerApi =
        openApiFactory.retrofit.create(PhoneVerificationControllerApi::class.java)

    /**
     * Follows the same once-per-graph pattern, sharing the Retrofit instance with the other
     * clients.
     */
    @Provides
    @SingleIn(LoginGraphScope::class)
    private fun providePassengerRegistrationControllerApi(openApiFactory: OpenApiFactory): PassengerRegistrationControllerApi =
        openApiFactory.retrofit.create(PassengerRegistrationControllerApi::class.java)

    /**
     * Follows the same once-per-graph pattern, sharing the Retrofit instance with the other
     * clients.
     */
    @Provides
    @SingleIn(LoginGraphScope::class)
    private fun provideCustomLoginApi(openApiFactory: OpenApiFactory): CustomLoginApi =
        openApiFactory.retrofit.create(CustomLoginApi::class.java)

    /**
     * Cancels the graph's scope, so the coroutines started on it stop with the login flow.
     */
    override fun clear() {
        // Once cancelled, the scope cannot be reused, and any later launch on it is cancelled
        // immediately.
        coroutineScope.cancel()
    }
}
