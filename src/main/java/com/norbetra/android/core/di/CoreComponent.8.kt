/*
 * Builds the app's core dependency graph with Metro: the Factory receives platform and host
 * objects, and the provider methods here plus those in CoreBindings turn them into shared
 * instances for that graph. An HTTP client wired with user-agent and auth interceptors, a profile
 * API from OpenApiFactory, a view-model scope provider and a named preferences DataStore are each
 * created once per graph instance, on first request.
 */
package com.norbetra.android.core.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import com.norbetra.android.core.SignOutCallback
import com.norbetra.android.core.analytics.TokenProvider
import com.norbetra.android.core.model.AppSettings
import com.norbetra.android.core.push.MessagingConfiguration
import com.norbetra.android.core.server.OpenApiFactory
import com.norbetra.android.core.server.interceptor.AuthInterceptor
import com.norbetra.android.core.server.interceptor.UserAgentInterceptor
import com.norbetra.android.core.utils.ViewModelCoroutineScopeProvider
import com.norbetra.android.open_api.generated.apis.UserProfileControllerApi
import dev.zacsweers.metro.DependencyGraph
import dev.zacsweers.metro.Named
import dev.zacsweers.metro.Provides
import dev.zacsweers.metro.SingleIn
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * SingleIn with CoreGraphScope makes each scoped binding below live as long as one CoreComponent
 * instance, so a second graph gets its own copies.
 */
@DependencyGraph(bindingContainers = [CoreBindings::class])
@SingleIn(CoreGraphScope::class)
abstract class CoreComponent {

    @Provides
    @SingleIn(CoreGraphScope::class)
    private fun provideViewModelScopeProvider(): ViewModelCoroutineScopeProvider {
        return ViewModelCoroutineScopeProvider()
    }

    @Provides
    @SingleIn(CoreGraphScope::class)
    private fun providesNorbetraOkHttpClient(
        context: Context,
        userAgentInterceptor: UserAgentInterceptor,
        authInterceptor: AuthInterceptor,
        appSettings: AppSettings
    ): OkHttpClient {
        return OkHttpClient()
            .newBuilder()
            .apply {
                // The value is in seconds and limits only connection setup; read and write
                // timeouts keep OkHttp's defaults.
                connectTimeout(CoreConstants.ApiCallTimeout, TimeUnit.SECONDS)
                followRedirects(true)
                // Application interceptors run in the order added, so the auth interceptor sees
                // the request after the user-agent one has changed it.
                addInterceptor(userAgentInterceptor)
                addInterceptor(authInterceptor)
            }
            .build()
    }

    @Provides
    @SingleIn(CoreGraphScope::class)
    private fun provideUserProfileControllerApi(openApiFactory: OpenApiFactory): UserProfileControllerApi = openApiFactory.createUserProfileController()

    /**
     * Consumers must ask for this exact name to get this store; DataStore expects one active
     * instance per file, which the graph scope keeps within one graph.
     */
    @Provides
    @Named("pas_datastore_preferences")
    @SingleIn(CoreGraphScope::class)
    private fun providesPassengerDataStore(context: Context): DataStore<Preferences> {
        // DataStore calls produceFile lazily on first access, not when the graph is built.
        return PreferenceDataStoreFactory.create(
            produceFile = {
                context.preferencesDataStoreFile(CoreConstants.PasengerDatastore)
            }
        )
    }

    @DependencyGraph.Factory
    fun interface Factory {
        /**
         * Values passed here become bindings of the graph as given; nothing in the graph
         * constructs them.
         */
        fun create(
            // region Service Provided objects
            @Provides context: Context,
            @Provides signOutCallback: SignOutCallback,
            @Provides appSettings: AppSettings,
            @Provides config: MessagingConfiguration,
            @Provides tokenProvider: TokenProvider,
            // endregion
        ): CoreComponent
    }
}
