/*
 * Finishes login by sending a completed-registration analytics event and then marking login done
 * in the main state repository.
 */
package com.nornera.app.norbetra.passenger.login

import com.nornera.app.norbetra.passenger.statemachine.MainStateRepository
import com.norbetra.android.core.analytics.FacebookAnalytics
import com.norbetra.android.core.di.PassengerGraphScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

@Inject
@SingleIn(PassengerGraphScope::class)
class FinishLoginUseCase(
    private val mainStateRepository: MainStateRepository,
) {

    operator fun invoke() {
        // Sent first, so the event is logged even if onLoginDone throws.
        FacebookAnalytics.event("fb_mobile_complete_registration")
        mainStateRepository.onLoginDone()
    }
}
