/*
 * Supplies shared networking and utility objects to a Dagger graph. It builds one Gson with
 * adapters for Date, Duration and Instant, and two NorbetraClient instances from the injected
 * OkHttpClient and the base URL in AppSettings. It then creates a Retrofit service for each API
 * interface. Every API except SignupApi is built from the unnamed client, and SignupApi alone uses
 * the "SignupClient" one. Most bindings carry @CommonScope, so a component with that scope builds
 * each once and hands the same instance to every consumer.
 */
package com.norbetra.android.common.injection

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
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.norbetra.android.base.di.AppSettings
import com.norbetra.android.base.retrofit2.SignUpInterceptor
import com.norbetra.android.common.App
import com.norbetra.android.common.model.User
import com.norbetra.android.core.server.client.NorbetraClient
import com.norbetra.android.common.statemachine.AbstractStateMachine
import com.norbetra.android.core.utils.DefaultDispatcherProvider
import com.norbetra.android.core.utils.DefaultViewModelCoroutineScopeProvider
import com.norbetra.android.core.utils.DispatcherProvider
import com.norbetra.android.core.formatter.GsonISO8601DateTypeAdapter
import com.norbetra.android.core.formatter.GsonISO8601DurationTypeAdapter
import com.norbetra.android.core.formatter.GsonISO8601InstantTypeAdapter
import com.norbetra.android.core.TestApi
import com.norbetra.android.core.utils.ViewModelCoroutineScopeProvider
import com.norbetra.api.client.EventsApi
import com.norbetra.api.client.FleetDriverApi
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
     * This single Gson is passed to both NorbetraClient factories, so both clients share the same
     * Date, Duration and Instant handling.
     */
    @Provides
    @CommonScope
    fun provideGson(): Gson {
        return GsonBuilder()
            .registerTypeAdapter(Date::class.java, GsonISO8601DateTypeAdapter())
            .registerTypeAdapter(Duration::class.java, GsonISO8601DurationTypeAdapter())
            .registerTypeAdapter(Instant::class.java, GsonISO8601InstantTypeAdapter())
            .create()
    }

    /**
     * This is the default client behind every API here except SignupApi. The base URL string is
     * read from appSettings.envConfig once, when the scoped instance is first built, so a later
     * change to AppSettings does not reach this client.
     */
    @Provides
    @CommonScope
    fun provideNorbetraClient(client: OkHttpClient, gson: Gson, appSettings: AppSettings): NorbetraClient {
        return NorbetraClient.Factory(client, gson).create(appSettings.envConfig.baseUrl)
    }

    @Provides
    @CommonScope
    @Named("SignupClient")
    fun provideSignupClient(
        client: OkHttpClient,
        signUpInterceptor: SignUpInterceptor,
        gson: Gson,
        appSettings: AppSettings,
    ): NorbetraClient {
        // newBuilder starts from the shared client's settings, so the interceptor is added only to
        // this copy and requests from other APIs never pass through it.
        val signupClient = client.newBuilder()
            .addInterceptor(signUpInterceptor)
            .build()
        return NorbetraClient.Factory(signupClient, gson).create(appSettings.envConfig.baseUrl)
    }

    @Provides
    @CommonScope
    fun provideUser(): User {
        return App.user
    }

    /**
     * As with provideUser, App.stateMachine is read once and then cached by the scope.
     */
    @Provides
    @CommonScope
    fun provideStateMachine(): AbstractStateMachine<*> {
        return App.stateMachine
    }

    /**
     * This uses the app's default preferences file, so its values are shared with any other code
     * that reads PreferenceManager's default preferences.
     */
    @Provides
    @CommonScope
    fun providePreferences(app: App): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(app)
    }

    /**
     * This binding is unscoped, so Dagger calls it on every injection instead of caching the
     * result.
     */
    @Provides
    fun providePackageManager(context: Context): PackageManager = context.packageManager

    @Provides
    @CommonScope
    fun provideDispatcherProvider(): DispatcherProvider {
        return DefaultDispatcherProvider()
    }

    @Provides
    @CommonScope
    fun provideViewModelScopeProvider(): ViewModelCoroutineScopeProvider {
        return DefaultViewModelCoroutineScopeProvider()
    }

    /**
     * Each API provider below, except provideSignupApi, builds from the unnamed client's retrofit,
     * so those services all share that client's configuration.
     */
    @Provides
    @CommonScope
    fun provideFeedbackApi(client: NorbetraClient): FeedbackApi {
        return client.retrofit.create(FeedbackApi::class.java)
    }

    @Provides
    @CommonScope
    fun provideFleetDriverApi(client: NorbetraClient): FleetDriverApi {
        return client.retrofit.create(FleetDriverApi::class.java)
    }

    @Provides
    @CommonScope
    fun provideNorbetraApi(client: NorbetraClient): NorbetraApi {
        return client.retrofit.create(NorbetraApi::class.java)
    }

    @Provides
    @CommonScope
    fun provideKotlinNorbetraApi(client: NorbetraClient): com.norbetra.api.client.NorbetraApi {
        // The package is written out in full to avoid a clash with the imported com.nornera
        // NorbetraApi.
        return client.retrofit.create(com.norbetra.api.client.NorbetraApi::class.java)
    }

    @Provides
    @CommonScope
    fun provideNorbetraV3Api(client: NorbetraClient): NorbetraV3Api {
        return client.retrofit.create(NorbetraV3Api::class.java)
    }

    @Provides
    @CommonScope
    fun provideUserManagementApi(client: NorbetraClient): UserManagementApi {
        return client.retrofit.create(UserManagementApi::class.java)
    }

    /**
     * As with provideKotlinNorbetraApi, writing the full package keeps this binding separate from
     * the imported UserManagementApi, and Dagger tells the two apart by type.
     */
    @Provides
    @CommonScope
    fun provideUserManagementApiKotlin(client: NorbetraClient): com.norbetra.api.client.UserManagementApi {
        return client.retrofit.create(com.norbetra.api.client.UserManagementApi::class.java)
    }

    @Provides
    @CommonScope
    fun provideRegionInfoApi(client: NorbetraClient): RegionInfoApi {
        return client.retrofit.create(RegionInfoApi::class.java)
    }

    /**
     * This is the only binding in this module that takes the named client, so in this module only
     * signup calls pass through SignUpInterceptor.
     */
    @Provides
    @CommonScope
    fun provideSignupApi(@Named("SignupClient") client: NorbetraClient): SignupApi {
        return client.retrofit.create(SignupApi::class.java)
    }

    @Provides
    @CommonScope
    fun provideOrderingApiKotlin(client: NorbetraClient): com.norbetra.api.client.OrderingApi {
        return client.retrofit.create(com.norbetra.api.client.OrderingApi::class.java)
    }

    @Provides
    @CommonScope
    fun provideEventApi(client: NorbetraClient): EventLogApi {
        return client.retrofit.create(EventLogApi::class.java)
    }

    @Provides
    @CommonScope
    fun provideTestApi(client: NorbetraClient): TestApi {
        return client.retrofit.create(TestApi::class.java)
    }

    @Provides
    @CommonScope
    fun provideCommentApi(client: NorbetraClient): CommentApi {
        return client.retrofit.create(CommentApi::class.java)
    }

    @Provides
    @CommonScope
    fun provideEventsApi(client: NorbetraClient): EventsApi {
        return client.retrofit.create(EventsApi::class.java)
    }

    /**
     * This pairs with provideNorbetraV3Api: both V3 interfaces, one from each package, come from
     * the same client.
     */
    @Provides
    @CommonScope
    fun provideKotlinNorbetraV3Api(norbetraClient: NorbetraClient): com.norbetra.api.client.NorbetraV3Api {
        return norbetraClient.retrofit.create(com.norbetra.api.client.NorbetraV3Api::class.java)
    }
}
