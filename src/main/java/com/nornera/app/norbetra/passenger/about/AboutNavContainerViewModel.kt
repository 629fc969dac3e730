/*
 * Keeps one AboutNavigator for its own lifetime and exposes an injected AboutViewModel factory.
 */
package com.nornera.app.norbetra.passenger.about

import com.norbetra.android.core.fragments.LogViewModel
import dev.zacsweers.metro.Inject

@Inject
class AboutNavContainerViewModel(
    val aboutVMFactory: AboutViewModel.Factory,
) : LogViewModel() {

    val navigator = AboutNavigator()

}
