/*
 * Dagger module that binds the ISntpClient interface to the injected SntpClient implementation,
 * one instance per CommonScope.
 */
package com.nornera.app.norbetra.common.injection

import com.nornera.app.norbetra.common.util.ISntpClient
import com.nornera.app.norbetra.common.util.SntpClient
import dagger.Module
import dagger.Provides

@Module
class CommonRealModule {

    @Provides
    @CommonScope
    fun provideSntpClient(sntpClient: SntpClient): ISntpClient {
        return sntpClient
    }
}
