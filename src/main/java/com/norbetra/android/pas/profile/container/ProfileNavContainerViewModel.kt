/*
 * Exposes an injected ProfileNavigator from a LogViewModel subclass that callers get through the
 * Metro assisted Factory.
 */
package com.norbetra.android.pas.profile.container

import com.norbetra.android.core.fragments.LogViewModel
import com.norbetra.android.pas.profile.ProfileNavigator
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject

@AssistedInject
class ProfileNavContainerViewModel(
    val navigator: ProfileNavigator,
) : LogViewModel() {

    @AssistedFactory
    fun interface Factory {
        /**
         * create takes no arguments, so every dependency comes from the graph.
         */
        fun create(): ProfileNavContainerViewModel
    }
}
