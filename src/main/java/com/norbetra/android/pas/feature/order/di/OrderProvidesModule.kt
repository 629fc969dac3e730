/*
 * Creates the order subcomponent's concrete objects: a coroutine scope, a map controller, a
 * moving-object resolver built on that controller, a guided areas holder and two Retrofit API
 * clients. Each is scoped to OrderScope, so one instance lives per subcomponent.
 */
package com.norbetra.android.pas.feature.order.di

import com.norbetra.android.core.di.SubcomponentInstance
import com.norbetra.android.core.map.BasicMapController
import com.norbetra.android.core.map.MovingObjectResolver
import com.norbetra.android.core.region_info.pickupplaces.GuidedAreasDataHolder
import com.norbetra.android.core.server.OpenApiFactory
import com.norbetra.android.open_api.generated.apis.ContactsControllerApi
import com.norbetra.android.open_api.generated.apis.ServiceScreenControllerApi
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@Module
object OrderProvidesModule {
    /**
     * Work launched in this scope runs on Dispatchers.Default, and the subcomponent exposes the
     * scope through coroutineScope().
     */
    @OrderScope
    @SubcomponentInstance
    @Provides
    fun provideComponentCoroutineScope() = CoroutineScope(Dispatchers.Default)

    @OrderScope
    @SubcomponentInstance
    @Provides
    fun provideBasicMapController() = BasicMapController()

    @OrderScope
    @Provides
    fun provideGuidedAreasDataHolder() = GuidedAreasDataHolder()

    /**
     * The qualifier on the parameter makes the resolver use the same map controller provided
     * above.
     */
    @OrderScope
    @SubcomponentInstance
    @Provides
    fun provideMovingObjectResolver(
        @SubcomponentInstance basicMapController: BasicMapController,
    ) = MovingObjectResolver(basicMapController)

    /**
     * Both API clients are created from the factory's single retrofit instance.
     */
    @OrderScope
    @Provides
    fun provideServiceScreenControllerApi(
        factory: OpenApiFactory,
    ): ServiceScreenControllerApi = factory.retrofit.create(ServiceScreenControllerApi::class.java)

    @OrderScope
    @Provides
    fun provideContactsControllerApi(
        factory: OpenApiFactory,
    ): ContactsControllerApi = factory.retrofit.create(ContactsControllerApi::class.java)
}
