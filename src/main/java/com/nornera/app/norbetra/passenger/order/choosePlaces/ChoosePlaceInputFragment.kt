/*
 * Shows two address fields, pickup and destination, and reports typing and focus to a
 * ChoosePlaceInputListener supplied through createInstance, which must be used so that
 * initialPlaceType and the listener are set before the view is created. Typed text goes through a
 * DebounceTextWatcher to onPlaceTextChanged, and focusing a field recolors both fields and calls
 * onPlaceSelected. The host writes text back with updateAddress or setLoading, which record it as
 * the field's initial text. The focus listener compares against that record to decide whether to
 * select all or put the cursor at the end.
 */
package com.nornera.app.norbetra.passenger.order.choosePlaces

import android.os.Bundle
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import com.nornera.app.norbetra.common.util.Util
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.databinding.FragmentChoosePlacesInputBinding
import com.nornera.app.norbetra.passenger.order.models.Place
import com.nornera.app.norbetra.passenger.order.models.ShortcutPlace
import com.google.android.material.textfield.TextInputEditText
import com.norbetra.android.base.views.DebounceTextWatcher
import com.norbetra.android.core.utils.splitAddress
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.utils.showKeyboard
import com.norbetra.android.pas.feature.order.data.PlaceType
import com.norbetra.android.pas.feature.order.data.Shortcut
import com.norbetra.android.utils.visible

class ChoosePlaceInputFragment : LogFragment(R.layout.fragment_choose_places_input) {

    private val binding: FragmentChoosePlacesInputBinding by viewBinding(FragmentChoosePlacesInputBinding::bind)

    /**
     * Each field has its own watcher, so setInputText can pause only the field it rewrites.
     */
    private val pickupTextWatcher = DebounceTextWatcher(this) { text ->
        choosePlacesInputListener.onPlaceTextChanged(PlaceType.PICKUP, text)
    }

    private val destinationTextWatcher = DebounceTextWatcher(this) { text ->
        choosePlacesInputListener.onPlaceTextChanged(PlaceType.DESTINATION, text)
    }

    /**
     * Lazy because binding can be read only once the view exists; the first read comes from a
     * focus or enable call.
     */
    private val inputs by lazy {
        listOf<EditText>(
            binding.pickupAddress,
            binding.destinationAddress
        )
    }

    private lateinit var initialPlaceType: PlaceType
    lateinit var choosePlacesInputListener: ChoosePlaceInputListener

    /**
     * Last text set by setInputText for each field, or null if the host has not set it yet.
     */
    private var initialPickup: String? = null
    private var initialDestination: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initInput(PlaceType.PICKUP, binding.pickupAddress, pickupTextWatcher)
        initInput(PlaceType.DESTINATION, binding.destinationAddress, destinationTextWatcher)

        // Parks focus on a separate view so neither field starts focused and the colors chosen
        // from initialPlaceType stay until the user taps a field.
        binding.focusCatcher.requestFocus()
    }

    private fun initInput(placeType: PlaceType, textInputEditText: TextInputEditText, textWatcher: TextWatcher) {
        // Set focus and color listeners
        val primaryColor = textInputEditText.textColors
        // Unfocused fields use this color. Focus moves the primary color, captured before any
        // change, to the focused field.
        val disabledColor = ContextCompat.getColorStateList(requireContext(), R.color.primary_54)

        // Have choosen initial place active
        textInputEditText.setTextColor(if (initialPlaceType == placeType) primaryColor else disabledColor)
        textInputEditText.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                // Disable inputs which don't have focus
                inputs.minus(textInputEditText)
                    .forEach { it.setTextColor(disabledColor) }

                // Enable one which has focus
                textInputEditText.setTextColor(primaryColor)
                choosePlacesInputListener.onPlaceSelected(placeType)
                // Example: updateAddress writes "Main St". Refocusing with that text unchanged
                // selects it all, so typing replaces it. After editing to "Main", the cursor goes
                // to the end. A null record never equals the text, so the cursor goes to the end.
                val initialText = when (placeType) {
                    PlaceType.PICKUP -> initialPickup
                    PlaceType.DESTINATION -> initialDestination
                }
                if (initialText != textInputEditText.text.toString()) {
                    // If we changed text, let's put cursor to end
                    view.post {
                        textInputEditText.setSelection(textInputEditText.length())
                    }
                } else {
                    // Select all in case the current text is the same with start
                    view.post {
                        textInputEditText.selectAll()
                    }
                }
            }
        }

        // Set text watcher
        textInputEditText.addTextChangedListener(textWatcher)

        // Set keyboard listener
        textInputEditText.setOnEditorActionListener { _, _, _ ->
            removeFocus()

            // Returning true consumes any editor action, so the keyboard action only clears focus
            // and hides the keyboard.
            return@setOnEditorActionListener true
        }
    }

    fun setLoading(placeType: PlaceType) {
        // The loading label is recorded as initial text, so focusing while it shows selects it
        // all.
        setInputText(placeType, getString(R.string.loading))
    }

    fun updateAddress(placeType: PlaceType, place: Place?) {
        // A null place clears the field and resets its recorded text to null.
        setInputText(placeType, if (place != null) createInputTextByPlace(place) else null)
    }

    fun removeFocus() {
        binding.pickupAddress.clearFocus()
        binding.destinationAddress.clearFocus()
        Util.hideKeyboard(requireContext(), view)
    }

    /**
     * Only shows the keyboard for the matching field.
     */
    fun selectAll(placeType: PlaceType) {
        when (placeType) {
            PlaceType.PICKUP -> requireContext().showKeyboard(binding.pickupAddress)
            PlaceType.DESTINATION -> requireContext().showKeyboard(binding.destinationAddress)
        }
    }

    fun showLoading(loading: Boolean) {
        binding.loadingBar.visible(loading)
    }

    fun enableInputs(enable: Boolean) {
        inputs.forEach { it.isEnabled = enable }
    }

    /**
     * Every field other than PICKUP is treated as DESTINATION here. The watcher is paused around
     * setText so this change is not handled as typing.
     */
    private fun setInputText(placeType: PlaceType, text: String?) {
        if (placeType == PlaceType.PICKUP) {
            pickupTextWatcher.pause()
            binding.pickupAddress.setText(text)
            pickupTextWatcher.resume()
            initialPickup = text
        } else {
            destinationTextWatcher.pause()
            binding.destinationAddress.setText(text)
            destinationTextWatcher.resume()
            initialDestination = text
        }
    }

    /**
     * HOME and WORK shortcuts show their label. CUSTOM shortcuts and plain places show the first
     * part of the split address.
     */
    private fun createInputTextByPlace(place: Place): String {
        if (place is ShortcutPlace) {
            return when (place.shortcutType) {
                Shortcut.Type.WORK -> getString(R.string.shortcut_work)
                Shortcut.Type.HOME -> getString(R.string.shortcut_home)
                Shortcut.Type.CUSTOM -> splitAddress(place.locationAndAddress.address).first
            }
        } else {
            return splitAddress(place.locationAndAddress.address).first
        }
    }

    companion object {
        /**
         * Fragment tag the host can use with the fragment manager.
         */
        const val TAG = "ChoosePlaceInputFragment"

        fun createInstance(
            initialPlaceType: PlaceType,
            choosePlacesInputListener: ChoosePlaceInputListener
        ) = ChoosePlaceInputFragment().apply {
            this.initialPlaceType = initialPlaceType
            this.choosePlacesInputListener = choosePlacesInputListener
        }
    }

    /**
     * Implemented by the host. Text changes and focus selection arrive tagged with the field's
     * PlaceType.
     */
    interface ChoosePlaceInputListener {
        fun onPlaceTextChanged(placeType: PlaceType, text: String?)
        fun onPlaceSelected(placeType: PlaceType)
    }
}
