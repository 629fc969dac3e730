/*
 * Carries out the choice made in the rating dialog. Sure and Never set a preference flag that
 * turns the dialog off, and Sure also opens the store page. Every event then ends with the
 * onDismiss callback supplied at creation.
 */
package com.norbetra.android.pas.feature.order.dialogs.rate

import android.content.Context

import androidx.lifecycle.ViewModel

import com.norbetra.android.core.persistence.preferences.BasePasPreferencer
import com.norbetra.android.core.utils.openPlayStore

import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject

@AssistedInject
class RateApplicationDialogViewModel(
    @Assisted private val onDismiss: () -> Unit,
    private val context: Context,
    private val preferencer: BasePasPreferencer,
) : ViewModel() {

    /**
     * onDismiss runs after the when for all four events, so the dialog closes whatever was chosen.
     * Later and Dismiss leave the flag unchanged.
     */
    fun onEvent(event: Event) {
        when (event) {
            Event.Never -> preferencer.doNotDisplayRateAppDialog = true
            Event.Sure -> {
                preferencer.doNotDisplayRateAppDialog = true
                openPlayStore(context)
            }
            Event.Later, Event.Dismiss -> {
                // Nothing but closing dialog.
            }
        }

        onDismiss()
    }

    sealed interface Event {
        object Sure : Event
        object Later : Event
        object Never : Event
        object Dismiss : Event
    }

    /**
     * Only onDismiss comes from the caller through this factory, while context and preferencer are
     * injected.
     */
    @AssistedFactory
    interface Factory {

        fun create(onDismiss: () -> Unit): RateApplicationDialogViewModel
    }
}
