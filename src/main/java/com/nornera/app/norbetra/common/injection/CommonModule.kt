/*
 * Dagger module that builds the shared networking and app-level objects for @CommonScope. The
 * injected OkHttpClient and the Gson built here feed NorbetraClient, and each API provider asks
 * that client's Retrofit instance for an implementation of one service interface. A second client,
 * qualified as SignupClient, is the same OkHttpClient plus SignUpInterceptor and backs only
 * SignupApi. User and the state machine are not built here but read from App, so App must have set
 * them before the scope first injects them.
 */
package com.nornera.app.norbetra.common.injection

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.preference.PreferenceManager

import com.nornera.api2.taxi.CommentApi
import com.nornera.api2.taxi.EventLogApi
import com.nornera.api2.taxi.FeedbackApi
import com.nornera.api2.taxi.NorbetraApi
import com.nornera.api2.taxi.NorbetraV3Api
import com.nornera.api2.taxi.RegionInfoApi
import com.nornera.api2.taxi.SignupApi
import com.nornera.api2.taxi.UserManagementApi
import com.nornera.app.norbetra.common.App
import com.nornera.app.norbetra.common.model.User
import com.norbetra.android.core.server.client.NorbetraClient
import com.nornera.app.norbetra.common.statemachine.AbstractStateMachine
import com.nornera.app.norbetra.common.util.DefaultDispatcherProvider
import com.nornera.app.norbetra.common.util.DefaultStringProvider
import com.nornera.app.norbetra.common.util.DefaultViewModelCoroutineScopeProvider
import com.nornera.app.norbetra.common.util.DispatcherProvider
import com.norbetra.android.core.formatter.GsonISO8601DateTypeAdapter
import com.norbetra.android.core.formatter.GsonISO8601DurationTypeAdapter
import com.norbetra.android.core.formatter.GsonISO8601InstantTypeAdapter
import com.nornera.app.norbetra.common.util.StringProvider
import com.norbetra.android.core.TestApi
import com.norbetra.android.core.utils.ViewModelCoroutineScopeProvider
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.norbetra.android.base.di.AppSettings
import com.norbetra.android.base.retrofit2.SignUpInterceptor
import com.norbetra.api.client.EventsApi
import com.norbetra.api.client.FleetDriverApi
import com.norbetra.api.client.OrderingApi
import com.norbetra.api.client.NorbetraApi as KotlinNorbetraApi
import com.norbetra.api.client.NorbetraV3Api as KotlinNorbetraV3Api
import com.norbetra.api.client.UserManagementApi as KotlinUserManagementApi

import dagger.Module
import dagger.Provides

import java.time.Duration
import java.time.Instant

import java.util.Date

import javax.inject.Named

import okhttp3.OkHttpClient

@Module
object CommonModule {
    /**
     * Dates, durations and instants in JSON are read and written through the ISO-8601 adapters,
     * and every other type keeps Gson's default handling. Because the binding is scoped, the same
     * Gson instance is shared by both NorbetraClient providers.
     */
    @CommonScope
    @Provides
    fun provideGson(): Gson =
        GsonBuilder()
            .registerTypeAdapter(
                Date::class.java,
                GsonISO8601DateTypeAdapter()
            )
            .registerTypeAdapter(
                Duration::class.java,
                GsonISO8601DurationTypeAdapter()
            )
            .registerTypeAdapter(
                Instant::class.java,
                GsonISO8601InstantTypeAdapter()
            )
            .create()

    /**
     * Unqualified client used by every API provider in this module except SignupApi; the base URL
     * comes from the current environment config in AppSettings.
     */
    @CommonScope
    @Provides
    fun provideNorbetraClient(
        client: OkHttpClient,
        gson: Gson,
        appSettings: AppSettings
    ): NorbetraClient =
        NorbetraClient.Factory(client, gson).create(appSettings.envConfig.baseUrl)

    @CommonScope
    @Provides
    @Named("SignupClient")
    fun provideSignupClient(
        client: OkHttpClient,
        signUpInterceptor: SignUpInterceptor,
        gson: Gson,
        appSettings: AppSettings
    ) : NorbetraClient {
        // newBuilder copies the injected client's settings and shares its connection pool, so the
        // interceptor is added only to this copy and requests on the default client are left
        // unchanged.
        val signupOkHttpClient = client.newBuilder()
            .addInterceptor(signUpInterceptor)
            .build()
        return NorbetraClient.Factory(signupOkHttpClient, gson).create(appSettings.envConfig.baseUrl)
    }
    @CommonScope
    @Provides
    fun provideUser(): User {
        // The scoped binding keeps the object returned on first use for the life of the component,
        // so a later change to App.user is not seen by objects injected from it.
        return App.user
    }

    @CommonScope
    @Provides
    fun provideStateMachine(): AbstractStateMachine<*> {
        // Provided with a star projection, so injection sites get the state machine without its
        // type argument; the same caching rule as for the user applies to App.stateMachine.
        return App.stateMachine
    }

    @CommonScope
    @Provides
    fun providePreferences(app: App): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(app as Context)

    @CommonScope
    @Provides
    fun provideStringProvider(app: App): StringProvider =
        DefaultStringProvider(app as Context)

    /**
     * Left unscoped, so each injection asks the Context again; it takes a Context binding rather
     * than App like the providers above.
     */
    @Provides
    fun providePackageManager(context: Context): PackageManager =
        context.packageManager



    // <editor-fold desc="API">
    @CommonScope
    @Provides
    fun provideFeedbackApi(client: NorbetraClient): FeedbackApi =
        client.retrofit.create(FeedbackApi::class.java)

    @CommonScope
    @Provides
    fun provideFleetDriverApi(client: NorbetraClient): FleetDriverApi =
        client.retrofit.create(FleetDriverApi::class.java)

    @CommonScope
    @Provides
    fun provideNorbetraApi(client: NorbetraClient): NorbetraApi =
        client.retrofit.create(NorbetraApi::class.java)

    /**
     * Two interfaces with the same simple name come from different packages; the import alias
     * keeps them apart, and both are created from the same default client.
     */
    @CommonScope
    @Provides
    fun provideKotlinNorbetraApi(client: NorbetraClient): KotlinNorbetraApi =
        client.retrofit.create(KotlinNorbetraApi::class.java)

    @CommonScope
    @Provides
    fun provideNorbetraV3Api(client: NorbetraClient): NorbetraV3Api =
        client.retrofit.create(NorbetraV3Api::class.java)

    @CommonScope
    @Provides
    fun provideUserManagementApi(client: NorbetraClient): UserManagementApi =
        client.retrofit.create(UserManagementApi::class.java)

    @CommonScope
    @Provides
    fun provideUserManagementApiKotlin(client: NorbetraClient): KotlinUserManagementApi =
        client.retrofit.create(KotlinUserManagementApi::class.java)

    @CommonScope
    @Provides
    fun provideRegionInfoApi(client: NorbetraClient): RegionInfoApi =
        client.retrofit.create(RegionInfoApi::class.java)

    /**
     * The qualifier selects the client with SignUpInterceptor, so only sign-up requests pass
     * through that interceptor.
     */
    @CommonScope
    @Provides
    fun provideSignupApi(@Named("SignupClient") client: NorbetraClient): SignupApi =
        client.retrofit.create(SignupApi::class.java)

    @CommonScope
    @Provides
    fun provideOrderingApiKotlin(client: NorbetraClient): OrderingApi =
        client.retrofit.create(OrderingApi::class.java)

    @CommonScope
    @Provides
    fun provideEventApi(client: NorbetraClient): EventLogApi =
        client.retrofit.create(EventLogApi::class.java)

    @CommonScope
    @Provides
    fun provideTestApi(client: NorbetraClient): TestApi =
        client.retrofit.create(TestApi::class.java)

    @CommonScope
    @Provides
    fun provideCommentApi(client: NorbetraClient): CommentApi =
        client.retrofit.create(CommentApi::class.java)

    @CommonScope
    @Provides
    fun provideEventsApi(client: NorbetraClient): EventsApi =
        client.retrofit.create(EventsApi::class.java)

    @CommonScope
    @Provides
    fun provideKotlinNorbetraV3Api(norbetraClient: NorbetraClient): KotlinNorbetraV3Api =
        norbetraClient.retrofit.create(KotlinNorbetraV3Api::class.java)


    // </editor-fold>


    @CommonScope
    @Provides
    fun provideDispatcherProvider(): DispatcherProvider = DefaultDispatcherProvider()

    @CommonScope
    @Provides
    fun provideViewModelScopeProvider(): ViewModelCoroutineScopeProvider = DefaultViewModelCoroutineScopeProvider()

}
