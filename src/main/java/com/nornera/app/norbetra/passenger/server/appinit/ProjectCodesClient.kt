/*
 * Fetches project codes from the v3 API and keeps the latest result for reading within the
 * passenger scope.
 */
package com.nornera.app.norbetra.passenger.server.appinit

import com.nornera.api.taxi.v3.ProjectCodes
import com.nornera.api2.taxi.NorbetraV3Api
import com.nornera.app.norbetra.passenger.injection.PassengerScope
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.core.server.safeAwait
import javax.inject.Inject

@PassengerScope
class ProjectCodesClient @Inject constructor(
    private val norbetraV3Api: NorbetraV3Api,
    private val apiProcessor: ApiProcessor
) {
    /**
     * Null until loadLastProjectCodes assigns it, and only this class can assign it.
     */
    var lastProjectCodes: ProjectCodes? = null
        private set

    suspend fun loadLastProjectCodes() {
        // Each call overwrites the stored value with whatever safeAwait returns.
        lastProjectCodes = norbetraV3Api.projectCodes(3)
            .safeAwait(apiProcessor, true)
    }
}
