/*
 * Builds the core Metro dependency graph, which holds one phone-number utility and a set of server
 * API clients for its whole lifetime. The caller supplies a Context, sign-out callback, settings,
 * messaging configuration and token provider through Factory. The providers below build each API
 * from either NorbetraClient or OpenApiFactory, which the graph resolves from its other bindings,
 * including CoreBindings.
 */
package com.norbetra.android.core.di

import android.content.Context
import com.nornera.api2.taxi.RegionInfoApi
import com.norbetra.android.core.SignOutCallback
import com.norbetra.android.core.analytics.TokenProvider
import com.norbetra.android.core.model.AppSettings
import com.norbetra.android.core.push.MessagingConfiguration
import com.norbetra.android.core.server.OpenApiFactory
import com.norbetra.android.core.server.client.NorbetraClient
import com.norbetra.android.open_api.generated.apis.PassengerOperationsControllerApi
import com.norbetra.android.open_api.generated.apis.PayerProfilesControllerApi
import com.norbetra.android.open_api.generated.apis.PromoCodeClaimControllerApi
import com.norbetra.android.open_api.generated.apis.PromoControllerApi
import com.norbetra.android.open_api.generated.apis.RegionInfoControllerApi
import com.norbetra.android.open_api.generated.apis.RideChatControllerApi
import dev.zacsweers.metro.DependencyGraph
import dev.zacsweers.metro.Provides
import dev.zacsweers.metro.SingleIn
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

@DependencyGraph(bindingContainers = [CoreBindings::class])
@SingleIn(CoreGraphScope::class)
abstract class CoreComponent {

    @Provides
    @SingleIn(CoreGraphScope::class)
    private fun providePhoneNumberUtil(context: Context): PhoneNumberUtil {
        // It is built from the Context given to Factory.create, and the scope keeps it from being
        // recreated on each injection.
        return PhoneNumberUtil.createInstance(context)
    }

    /**
     * This API is created by NorbetraClient, unlike the generated controller APIs below, which
     * OpenApiFactory creates.
     */
    @Provides
    @SingleIn(CoreGraphScope::class)
    private fun provideRegionInfoApi(client: NorbetraClient): RegionInfoApi = client.createApi(RegionInfoApi::class)


    /**
     * Each generated controller API comes from the reified createApi, whose type argument alone
     * picks the interface, so it must stay equal to the declared return type.
     */
    @Provides
    @SingleIn(CoreGraphScope::class)
    private fun provideRegionInfoControllerApi(openApiFactory: OpenApiFactory): RegionInfoControllerApi {
        return openApiFactory.createApi<RegionInfoControllerApi>()
    }

    @Provides
    @SingleIn(CoreGraphScope::class)
    private fun providePromoControllerApi(openApiFactory: OpenApiFactory): PromoControllerApi {
        return openApiFactory.createApi<PromoControllerApi>()
    }

    @Provides
    @SingleIn(CoreGraphScope::class)
    private fun providePayerProfilesControllerApi(
        openApiFactory: OpenApiFactory,
    ): PayerProfilesControllerApi = openApiFactory.createApi<PayerProfilesControllerApi>()

    @Provides
    @SingleIn(CoreGraphScope::class)
    private fun providePromoCodeClaimControllerApi(
        openApiFactory: OpenApiFactory,
    ): PromoCodeClaimControllerApi {
        return openApiFactory.createApi<PromoCodeClaimControllerApi>()
    }

    @Provides
    @SingleIn(CoreGraphScope::class)
    private fun provideRideChatControllerApi(
        openApiFactory: OpenApiFactory,
    ): RideChatControllerApi = openApiFactory.createApi<RideChatControllerApi>()

    @Provides
    @SingleIn(CoreGraphScope::class)
    private fun providePassengerOperationsControllerApi(
        openApiFactory: OpenApiFactory,
    ): PassengerOperationsControllerApi {
        return openApiFactory.createApi<PassengerOperationsControllerApi>()
    }

    @DependencyGraph.Factory
    fun interface Factory {
        fun create(
            @Provides context: Context,
            @Provides signOutCallback: SignOutCallback,
            @Provides appSettings: AppSettings,
            @Provides config: MessagingConfiguration,
            @Provides tokenProvider: TokenProvider,
        ): CoreComponent
    }
}
