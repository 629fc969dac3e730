/*
 * Dagger component marked BaseScope that depends on a CoreComponent instance and adds the bindings
 * of the two base modules. Its properties are the objects offered to code further down; each one
 * comes from those modules, from an @Inject constructor, from the core component, or from an
 * instance passed to the factory. The component can only be built through Factory, which needs a
 * ready CoreComponent.
 */
package com.norbetra.android.base.di

import com.norbetra.android.base.location.LocationPermissionDialog
import com.norbetra.android.base.location.LocationPermissionsHelper
import com.norbetra.android.base.location.LocationProvider
import com.norbetra.android.base.messaging.MessagingConfiguration
import com.norbetra.android.base.retrofit2.SignUpInterceptor
import com.norbetra.android.base.sound.SoundService
import com.norbetra.android.base.utils.CurrencyFormatProvider
import com.norbetra.android.base.utils.DateTimeFormatter
import com.norbetra.android.base.utils.PermissionProvider
import com.norbetra.android.core.di.CoreComponent
import com.norbetra.android.core.server.OpenApiFactory
import com.norbetra.android.core.storage.KeyValueStorage
import dagger.BindsInstance
import dagger.Component
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import okhttp3.OkHttpClient

@BaseScope
@Component(
    dependencies = [CoreComponent::class],
    modules = [
        BaseBindsModule::class,
        BaseProvidesModule::class,
    ],
)
/**
 * Extending CoreComponent lets anyone holding a BaseComponent also use the core accessors, which
 * are satisfied by the dependency.
 */
interface BaseComponent : CoreComponent {

    val appSettings: AppSettings
    val openApiFactory: OpenApiFactory
    val phoneNumberUtil: PhoneNumberUtil

    val currencyFormatProvider: CurrencyFormatProvider
    val dateTimeFormatter: DateTimeFormatter
    val locationProvider: LocationProvider
    val locationPermissionDialog: LocationPermissionDialog
    val locationPermissionsHelper: LocationPermissionsHelper
    val permissionProvider: PermissionProvider
    val soundService: SoundService
    val keyValueStorageFactory: KeyValueStorage.Factory
    val signUpInterceptor: SignUpInterceptor
    val messagingConfiguration: MessagingConfiguration
    val okHttpClient: OkHttpClient

    @Component.Factory
    interface Factory {
        /**
         * appSettings and config become bindings in their own right, while coreComponent
         * contributes only the getters it declares.
         */
        fun component(
            coreComponent: CoreComponent,
            @BindsInstance appSettings: AppSettings,
            @BindsInstance config: MessagingConfiguration,
        ): BaseComponent
    }
}
