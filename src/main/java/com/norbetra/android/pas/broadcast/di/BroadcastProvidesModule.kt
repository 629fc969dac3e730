/*
 * Supplies per-subcomponent bindings: a coroutine scope and the wallet payment API, built from the
 * shared Retrofit instance.
 */
package com.norbetra.android.pas.broadcast.di

import com.norbetra.android.core.di.SubcomponentInstance
import com.norbetra.android.core.server.OpenApiFactory
import com.norbetra.android.open_api.generated.apis.DigitalWalletPaymentControllerApi
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@Module
object BroadcastProvidesModule {
    
    /**
     * A new scope for each subcomponent, running on Dispatchers.Default and qualified as
     * SubcomponentInstance to tell it apart from other scopes.
     */
    @Provides
    @BroadcastScope
    @SubcomponentInstance
    fun provideComponentCoroutineScope() = CoroutineScope(Dispatchers.Default)
    
    /**
     * One API instance per subcomponent.
     */
    @Provides
    @BroadcastScope
    fun provideDigitalWalletPaymentControllerApi(openApiFactory: OpenApiFactory): DigitalWalletPaymentControllerApi =
        openApiFactory.retrofit.create(DigitalWalletPaymentControllerApi::class.java)
}
