/*
 * Holds the Mileus watchdog for the passenger scope. It is created lazily on first access, and
 * only when the feature flag is on; otherwise it is null. Build configuration picks the
 * environment name.
 */
package com.nornera.app.norbetra.passenger.providers

import com.nornera.app.norbetra.common.util.BuildConfigHelper
import com.norbetra.android.core.di.PassengerGraphScope
import dev.zacsweers.metro.SingleIn
import com.nornera.app.norbetra.passenger.util.FeatureFlagHelper
import com.norbetra.android.core.logger.Logger
import com.mileus.watchdog.MileusWatchdog
import javax.inject.Inject

@SingleIn(PassengerGraphScope::class)
class MileusProvider @Inject constructor(featureFlagHelper: FeatureFlagHelper) {

  /**
   * The flag is read once for the log line and again for the decision. Whatever the first access
   * produces, instance or null, is kept for the provider's lifetime.
   */
  val mileus by lazy {
    Logger.info(TAG) { "init FF flag is " + featureFlagHelper.isMileusEnabled() }

    if (featureFlagHelper.isMileusEnabled()) {
      // Test builds use "staging"; all others use "production".
      val environment = if (BuildConfigHelper.isForTest()) "staging" else "production"

      MileusWatchdog.init("norbetra", environment)
    } else null
  }

  companion object {
    private const val TAG = "MileusProvider"
  }
}
