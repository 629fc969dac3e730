/*
 * Dagger component for the common scope. Its factory takes the App instance and a BaseComponent,
 * and CommonModule and BindingModule build the rest. It exposes the resulting APIs, clients,
 * providers and utilities as properties for code outside the graph, and it can fill injected
 * fields of BaseStateActivity and App. listenForGlobalErrors links the base component's global
 * exception state to serverErrorHandler. It turns each non-null error into a numeric code on the
 * base component's handler.
 */
package com.nornera.app.norbetra.common.injection

import android.content.pm.PackageManager

import com.nornera.api2.taxi.CommentApi
import com.nornera.api2.taxi.EventLogApi
import com.nornera.api2.taxi.FeedbackApi
import com.nornera.api2.taxi.RegionInfoApi
import com.nornera.api2.taxi.SignupApi
import com.nornera.api2.taxi.UserManagementApi
import com.nornera.app.norbetra.common.App
import com.norbetra.android.core.GoogleApiAvailabilityProvider
import com.nornera.app.norbetra.common.activity.BaseStateActivity
import com.norbetra.android.core.model.ConfigClient
import com.nornera.app.norbetra.common.model.FeedbackClient
import com.nornera.app.norbetra.common.model.User
import com.norbetra.android.core.server.callback.CallbacksPersistentQueue
import com.norbetra.android.core.server.client.NorbetraClient
import com.norbetra.android.core.server.v3.ServerCallbackService
import com.norbetra.android.core.server.v3.ServerErrorHandler
import com.norbetra.android.core.logger.DataDogSettingsCreator
import com.nornera.app.norbetra.common.util.DispatcherProvider
import com.norbetra.android.core.logger.IncomingMessageLogger
import com.nornera.app.norbetra.common.util.LocaleProvider
import com.norbetra.android.core.formatter.MoneyFormatter
import com.norbetra.android.core.persistence.preferences.Preferencer
import com.nornera.app.norbetra.common.util.StringProvider
import com.norbetra.android.core.TestApi
import com.norbetra.android.core.app.VersionProvider
import com.norbetra.android.core.utils.ViewModelCoroutineScopeProvider
import com.google.gson.Gson
import com.norbetra.android.base.di.BaseComponent
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.server.GlobalServerExceptionHandler.ERROR
import com.norbetra.api.client.EventsApi
import com.norbetra.api.client.FleetDriverApi
import com.norbetra.api.client.NorbetraApi
import com.norbetra.api.client.NorbetraV3Api
import com.norbetra.api.client.OrderingApi

import dagger.BindsInstance
import dagger.Component

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Bindings marked CommonScope are created once per component instance, and BaseComponent supplies
 * the dependencies this graph does not provide itself.
 */
@CommonScope
@Component(dependencies = [BaseComponent::class], modules = [CommonModule::class, BindingModule::class])
abstract class CommonComponent {

    abstract val app: App
    abstract val norbetraApi: NorbetraApi
    /**
     * NorbetraApi and NorbetraV3Api exist in two packages, and the fully qualified names keep
     * these apart from the imported ones.
     */
    abstract val oldNorbetraApi: com.nornera.api2.taxi.NorbetraApi
    abstract val norbetraV3Api: com.nornera.api2.taxi.NorbetraV3Api
    abstract val serverErrorHandler: ServerErrorHandler
    abstract val testApi: TestApi
    abstract val signupApi: SignupApi
    abstract val eventsApi: EventsApi
    abstract val orderingApiKotlin: OrderingApi
    abstract val feedbackClient: FeedbackClient
    abstract val serverCallbackService: ServerCallbackService
    abstract val configClient: ConfigClient
    abstract val callbacksPersistentQueue: CallbacksPersistentQueue
    abstract val incomingMessageLogger: IncomingMessageLogger
    abstract val viewModelCoroutineScopeProvider: ViewModelCoroutineScopeProvider
    abstract val gson: Gson
    abstract val preferencer: Preferencer
    abstract val user: User
    abstract val googleApiAvailabilityProvider: GoogleApiAvailabilityProvider
    abstract val versionProvider: VersionProvider
    abstract val stringProvider: StringProvider
    abstract val localeProvider: LocaleProvider
    abstract val kotlinNorbetraV3Api: NorbetraV3Api
    abstract val fleetDriverApi: FleetDriverApi
    abstract val eventLogApi: EventLogApi
    abstract val commentApi: CommentApi
    abstract val feedbackApi: FeedbackApi
    abstract val norbetraClient: NorbetraClient
    abstract val userManagementApi: UserManagementApi
    abstract val regionInfoApi: RegionInfoApi
    abstract val userManagementApiKotlin: com.norbetra.api.client.UserManagementApi
    abstract val packageManager: PackageManager
    /**
     * Exposed so that listenForGlobalErrors can reach the global exception handler and the posting
     * handler.
     */
    abstract val baseComponent: BaseComponent
    abstract val dataDogSettingsCreator: DataDogSettingsCreator
    abstract val moneyFormatter: MoneyFormatter
    abstract val dispatcherProvider: DispatcherProvider

    @Component.Factory
    interface Factory {
        /**
         * The App passed here becomes a direct binding, and baseComponent becomes the component
         * dependency.
         */
        fun create(@BindsInstance app: App, baseComponent: BaseComponent): CommonComponent
    }

    abstract fun inject(activity: BaseStateActivity)
    abstract fun inject(app: App)

    /**
     * Starts a collector that runs until the flow ends or the scope is cancelled. Each call adds
     * another collector, so calling it twice handles every error twice.
     */
    fun listenForGlobalErrors(scope: CoroutineScope) {
        scope.launch {
            baseComponent.globalServerExceptionHandler.state.collect { errorInfo ->
                if (errorInfo != null) {
                    // Logging, mapping and handling run wherever baseComponent.handler posts them,
                    // not on the collecting coroutine.
                    baseComponent.handler.post {
                        Logger.warn("Error response") { "code: ${errorInfo.error}, ${errorInfo.exception}" }
                        // With no else branch, every ERROR constant must be listed for this to
                        // compile. MARSHALLING_ERROR and DEFAULT both become 499, so handle cannot
                        // tell them apart, while NOT_AUTHORIZED arrives as 401.
                        val errorCode = when(errorInfo.error) {
                            ERROR.FORCE_UPDATE -> 417
                            ERROR.CONFLICT -> 409
                            ERROR.NOT_AUTHORIZED -> 401
                            ERROR.MARSHALLING_ERROR -> 499
                            ERROR.DEFAULT -> 499
                        }
                        serverErrorHandler.handle(errorCode)
                    }
                }
            }
        }
    }
}
