/*
 * Dagger component for the shared module. It depends on BaseComponent, includes CommonModule and
 * BindingModule, and exposes API clients, storage, formatting and logging objects that app code
 * reads from it. It is built through the Factory, which binds the App instance and takes the
 * BaseComponent. Once it is created, listenForGlobalErrors can be started in a coroutine scope. It
 * turns global server errors into status-like codes for serverErrorHandler. The inject methods
 * fill the injected fields of App and BaseStateActivity.
 */
package com.norbetra.android.common.injection

import android.content.pm.PackageManager
import com.nornera.api2.taxi.CommentApi
import com.nornera.api2.taxi.EventLogApi
import com.nornera.api2.taxi.FeedbackApi
import com.nornera.api2.taxi.RegionInfoApi
import com.nornera.api2.taxi.SignupApi
import com.nornera.api2.taxi.UserManagementApi
import com.google.gson.Gson
import com.norbetra.android.base.di.BaseComponent
import com.norbetra.android.common.App
import com.norbetra.android.core.GoogleApiAvailabilityProvider
import com.norbetra.android.common.activity.BaseStateActivity
import com.norbetra.android.core.model.ConfigClient
import com.norbetra.android.common.model.User
import com.norbetra.android.core.server.callback.CallbacksPersistentQueue
import com.norbetra.android.core.server.client.NorbetraClient
import com.norbetra.android.core.server.v3.ServerCallbackService
import com.norbetra.android.core.server.v3.ServerErrorHandler
import com.norbetra.android.core.logger.DataDogSettingsCreator
import com.norbetra.android.core.utils.DispatcherProvider
import com.norbetra.android.core.logger.IncomingMessageLogger
import com.norbetra.android.common.util.LocaleProvider
import com.norbetra.android.core.formatter.MoneyFormatter
import com.norbetra.android.core.persistence.preferences.Preferencer
import com.norbetra.android.core.TestApi
import com.norbetra.android.core.app.VersionProvider
import com.norbetra.android.core.utils.ViewModelCoroutineScopeProvider
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.server.GlobalServerExceptionHandler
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
 * Component for common module (common to all applications).
 */

@CommonScope
@Component(dependencies = [BaseComponent::class], modules = [CommonModule::class, BindingModule::class])
public abstract class CommonComponent() {
    /**
     * This is the baseComponent passed to the Factory. listenForGlobalErrors reads its
     * globalServerExceptionHandler and its handler.
     */
    abstract val baseComponent: BaseComponent

    abstract val norbetraClient: NorbetraClient

    abstract val norbetraApi: NorbetraApi

    /**
     * Two NorbetraV3Api types from different packages are exposed; this one comes from
     * com.norbetra.api.client, norbetraV3Api from com.nornera.api2.taxi.
     */
    abstract val kotlinNorbetraV3Api: NorbetraV3Api

    abstract val norbetraV3Api: com.nornera.api2.taxi.NorbetraV3Api

    abstract val callbacksPersistentQueue: CallbacksPersistentQueue

    /**
     * This type comes from com.nornera.api2.taxi, while norbetraApi above is the
     * com.norbetra.api.client type with the same simple name.
     */
    abstract val oldNorbetraApi: com.nornera.api2.taxi.NorbetraApi

    abstract val userManagementApi: UserManagementApi

    /**
     * This is the com.norbetra.api.client counterpart of userManagementApi, which is the
     * com.nornera.api2.taxi type.
     */
    abstract val userManagementApiKotlin: com.norbetra.api.client.UserManagementApi

    abstract val commentApi: CommentApi

    abstract val feedbackApi: FeedbackApi

    abstract val signupApi: SignupApi

    abstract val orderingApiKotlin: OrderingApi

    abstract val fleetDriverApi: FleetDriverApi

    abstract val regionInfoApi: RegionInfoApi

    abstract val eventLogApi: EventLogApi

    abstract val testApi: TestApi

    abstract val preferencer: Preferencer

    abstract val versionProvider: VersionProvider

    abstract val user: User

    abstract val configClient: ConfigClient

    abstract val serverErrorHandler: ServerErrorHandler

    abstract val serverCallbackService: ServerCallbackService

    abstract val eventsApi: EventsApi

    abstract val googleApiAvailabilityProvider: GoogleApiAvailabilityProvider

    abstract val packageManager: PackageManager

    abstract val viewModelCoroutineScopeProvider: ViewModelCoroutineScopeProvider

    abstract val dispatcherProvider: DispatcherProvider

    abstract val gson: Gson

    abstract val moneyFormatter: MoneyFormatter

    abstract val localeProvider: LocaleProvider

    abstract val incomingMessageLogger: IncomingMessageLogger

    abstract val dataDogSettingsCreator: DataDogSettingsCreator

    abstract val app: App

    /**
     * The launched collection lasts as long as scope. Each non-null error is logged and passed to
     * serverErrorHandler, and null values are skipped. Calling this twice on live scopes handles
     * every error twice, because there are then two collectors.
     */
    fun listenForGlobalErrors(scope: CoroutineScope) {
        scope.launch {
            baseComponent.globalServerExceptionHandler.state.collect { error: GlobalServerExceptionHandler.ErrorInfo? ->
                if (error != null) {
                    // Posting moves the logging and handling from the collecting coroutine onto
                    // the looper of baseComponent.handler, in the order the errors arrive.
                    baseComponent.handler.post {
                        Logger.warn("Error response") { "code: ${error.error}, ${error.exception}" }
                        serverErrorHandler.handle(
                            when (error.error) {
                                GlobalServerExceptionHandler.ERROR.FORCE_UPDATE -> 417
                                GlobalServerExceptionHandler.ERROR.CONFLICT -> 409
                                GlobalServerExceptionHandler.ERROR.NOT_AUTHORIZED -> 401
                                // MARSHALLING_ERROR and DEFAULT both become 499, so
                                // serverErrorHandler cannot tell them apart.
                                GlobalServerExceptionHandler.ERROR.MARSHALLING_ERROR -> 499
                                GlobalServerExceptionHandler.ERROR.DEFAULT -> 499
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Field injection entry point: the members of App marked for injection are set from this
     * component's bindings.
     */
    abstract fun inject(app: App)

    abstract fun inject(activity: BaseStateActivity)

    @Component.Factory
    public interface Factory {
        /**
         * @param app application instance bound into the component
         */
        public fun create(
            @BindsInstance app: App,
            baseComponent: BaseComponent,
        ): CommonComponent
    }
}
