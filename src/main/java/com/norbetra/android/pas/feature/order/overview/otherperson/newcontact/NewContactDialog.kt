/*
 * Shows a dialog fragment whose Compose content, TaxiFormScreen, is driven by a
 * NewContactViewModel built from an injected factory. Callers open it through show(), which hands
 * over the callback that receives the PassengerContactsResponse when a contact is added, after
 * which the dialog closes. Injection in onCreate must happen before the lazy view model is first
 * read in onCreateView.
 */
package com.norbetra.android.pas.feature.order.overview.otherperson.newcontact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.norbetra.android.core.dialog.LogDialogFragment
import com.norbetra.android.core.fragments.getTag
import com.norbetra.android.core.theme.withThemedContent
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.core.utils.KeyboardUtils
import com.norbetra.android.open_api.generated.models.PassengerContactsResponse
import com.norbetra.android.pas.feature.order.di.component
import javax.inject.Inject

class NewContactDialog : LogDialogFragment() {

    /**
     * Only show() sets this. An instance created any other way leaves it unset, and the response
     * is then not delivered.
     */
    private lateinit var onContactAdded: (response: PassengerContactsResponse) -> Unit

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<NewContactViewModel>

    private val viewModel: NewContactViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injecting before super.onCreate sets viewModelFactory before anything can reach the
        // lazily created viewModel.
        component.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView {
        return ComposeView(requireContext()).withThemedContent {
            TaxiFormScreen(
                viewModel = viewModel,
                onDismiss = remember(this) { ::dismiss },
                onContactAdded = remember(this) {
                    {
                        // The callback runs before dismiss(), so the caller receives the response
                        // before the dialog closes.
                        if (::onContactAdded.isInitialized) onContactAdded(it)
                        dismiss()
                    }
                }
            )
        }
    }

    override fun onDestroyView() {
        // This runs before super.onDestroyView, while view still refers to the dialog's view.
        KeyboardUtils.hideKeyboard(activity, view)
        super.onDestroyView()
    }

    companion object {
        private val TAG = NewContactDialog::class.getTag()

        fun show(fragmentManager: FragmentManager, onContactAdded: (PassengerContactsResponse) -> Unit) {
            // If a dialog is already registered under TAG, this returns without showing a second
            // one, and the new callback is dropped.
            if (fragmentManager.findFragmentByTag(TAG) != null) return

            val dialogFragment = NewContactDialog()
            dialogFragment.onContactAdded = onContactAdded
            dialogFragment.show(fragmentManager, TAG)
        }
    }

}
