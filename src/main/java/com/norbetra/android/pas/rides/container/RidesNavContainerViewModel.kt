/*
 * Holds a RidesNavigator for the rides navigation container, in a view model built by an assisted
 * factory that needs no runtime arguments.
 */
package com.norbetra.android.pas.rides.container

import com.norbetra.android.core.fragments.LogViewModel
import com.norbetra.android.pas.rides.RidesNavigator
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject

@AssistedInject
internal class RidesNavContainerViewModel(val navigator: RidesNavigator) : LogViewModel() {

    @AssistedFactory
    fun interface Factory {
        fun create(): RidesNavContainerViewModel
    }
}
