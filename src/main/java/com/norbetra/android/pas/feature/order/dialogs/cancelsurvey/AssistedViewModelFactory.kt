/*
 * Builds the survey dialog's view model from the Params stored in the fragment's arguments and
 * hands them to the fragment's injected factory, so vmFactory must be injected before create runs.
 */
package com.norbetra.android.pas.feature.order.dialogs.cancelsurvey

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

// Builds the view model from the Params stored in the fragment arguments.
class AssistedViewModelFactory(private val fragment: CancelOrderSurveyDialogFragment) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // If the arguments or the key are missing, the value is null and the cast throws.
        val data = fragment.arguments?.get("ASSISTED_KEY")
                as CancelOrderSurveyDialogFragment.Params
        return fragment.vmFactory.create(data.rideId, data.survey.toSource()) as T
    }
}
