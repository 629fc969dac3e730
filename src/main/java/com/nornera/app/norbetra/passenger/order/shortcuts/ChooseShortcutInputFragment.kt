/*
 * Hosts the address text field used when setting a home, work or custom shortcut. A host adds it
 * through the companion's show, which packs the shortcut type into the arguments and commits the
 * fragment synchronously. The host must assign choosePlacesInputListener before the field gains
 * focus or text changes. Typing reaches the listener through a debounced watcher, while addresses
 * pushed in by updateAddress are written with that watcher paused.
 */
package com.nornera.app.norbetra.passenger.order.shortcuts

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.View.OnFocusChangeListener
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commitNow
import by.kirich1409.viewbindingdelegate.viewBinding
import com.nornera.app.norbetra.common.util.Util
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.databinding.FragmentChooseShortcutInputBinding
import com.norbetra.android.base.views.DebounceTextWatcher
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.utils.showKeyboard
import com.norbetra.android.pas.feature.order.data.Shortcut
import com.norbetra.android.utils.visible
import kotlinx.parcelize.Parcelize

class ChooseShortcutInputFragment : LogFragment(R.layout.fragment_choose_shortcut_input) {

    /**
     * Assigned by the host. Because it is lateinit, a focus or debounced text event before
     * assignment throws.
     */
    lateinit var choosePlacesInputListener: ChooseShortcutInputListener

    private val binding by viewBinding(FragmentChooseShortcutInputBinding::bind)

    /**
     * Read lazily from the arguments set by show. A fragment created without them fails the cast
     * here.
     */
    private val shortcutType by lazy {
        (arguments?.get("ASSISTED_KEY") as Params).shortcutType
    }

    /**
     * Holds the first address passed to updateAddress. The focus listener compares against it to
     * tell an untouched prefill from edited text.
     */
    private var initialShortcutAddress: String? = null

    private val debounceTextWatcher = DebounceTextWatcher(this) {
        choosePlacesInputListener.onInputTextChanged(it.orEmpty())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initInput(binding, shortcutType)
        // Focus goes to a separate catcher view, so the address field starts without focus.
        binding.focusCatcher.requestFocus()
    }

    interface ChooseShortcutInputListener {
        fun onInputTextChanged(text: String)
        fun onInputSelected()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initInput(
        binding: FragmentChooseShortcutInputBinding,
        shortcutType: Shortcut.Type
    ) {
        binding.shortcutAddress.onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                choosePlacesInputListener.onInputSelected()
                // While the text still equals the first prefilled address, the cursor stays where
                // focus put it. Otherwise it moves to the end.
                if (initialShortcutAddress != binding.shortcutAddress.text.toString()) {
                    binding.shortcutAddress.setSelection(binding.shortcutAddress.length())
                }
            }
        }

        binding.shortcutAddress.addTextChangedListener(debounceTextWatcher)
        // Every editor action, whatever its actionId, drops focus and hides the keyboard.
        // Returning true marks the action as consumed.
        binding.shortcutAddress.setOnEditorActionListener { v, actionId, event ->
            removeFocus()
            true
        }
        when (shortcutType) {
            Shortcut.Type.HOME -> {
                binding.shortcutAddress.setHint(R.string.enter_home_address)
                binding.pickupLabel.setImageResource(R.drawable.ic_home)
            }
            Shortcut.Type.WORK -> {
                binding.shortcutAddress.setHint(R.string.enter_work_address)
                binding.pickupLabel.setImageResource(R.drawable.ic_work)
            }
            Shortcut.Type.CUSTOM -> {
                binding.shortcutAddress.setHint(R.string.enter_favorite_address)
                binding.pickupLabel.setImageResource(R.drawable.ic_heart_fill)
            }
        }
    }

    fun updateAddress(text: String) {
        // Without the pause, setText would fire the debounced callback and report this address as
        // user input.
        debounceTextWatcher.pause()
        binding.shortcutAddress.setText(text)
        debounceTextWatcher.resume()

        // Only the first call sets the value. Later updates leave it fixed.
        if (initialShortcutAddress == null) {
            initialShortcutAddress = text
        }
    }

    fun removeFocus() {
        binding.shortcutAddress.clearFocus()
        Util.hideKeyboard(requireContext(), binding.shortcutAddress)
    }

    fun selectAll() {
        // Only opens the keyboard for the address field. The existing text selection is not
        // changed here.
        requireContext().showKeyboard(binding.shortcutAddress)
    }

    fun showLoading(loading: Boolean) {
        binding.loadingBar.visible(loading)
    }

    fun enable(enable: Boolean) {
        binding.shortcutAddress.isEnabled = enable
    }

    /**
     * Parcelable wrapper so the shortcut type can travel in the arguments bundle under
     * ASSISTED_KEY.
     */
    @Parcelize
    private data class Params(val shortcutType: Shortcut.Type) : Parcelable

    companion object {
        const val TAG = "ChooseShortcutInputFragment"

        fun show(fragmentManager: FragmentManager, shortcutType: Shortcut.Type) {
            val fragmentInput = ChooseShortcutInputFragment().apply {
                arguments = bundleOf(
                    "ASSISTED_KEY" to Params(shortcutType)
                )
            }
            // commitNow runs the replace synchronously, so the new fragment is in
            // input_fragment_container under TAG when show returns. It replaces any fragment
            // already in that container.
            fragmentManager.commitNow {
                replace(
                    R.id.input_fragment_container,
                    fragmentInput,
                    TAG
                )
            }
        }
    }
}
