/*
 * Declares an injectable view model that adds nothing to LogViewModel.
 */
package com.nornera.app.norbetra.passenger.debug

import com.norbetra.android.core.fragments.LogViewModel
import dev.zacsweers.metro.Inject

@Inject
class DebugNavContainerViewModel : LogViewModel()
