/*
 * Shows a full-screen form over the activity container that collects the pickup contact for a
 * delivery: a name, a phone number and a note for the driver. When opened, it fills the fields
 * from the Delivery passed in its arguments. Each edit goes to an activity-scoped
 * DeliveryPickupViewModel, and the validity flags that the view model publishes are drawn back as
 * field errors. Closing by toolbar, back press or a submit event first saves the current field
 * values to the view model and then pops this fragment off the back stack. The window's soft input
 * mode is switched to adjust-resize in onCreate and restored in onDestroyView.
 */
package com.nornera.app.norbetra.passenger.order.overview

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.nornera.api.taxi.value.Delivery
import com.nornera.app.norbetra.common.OnOneOffClickListener
import com.nornera.app.norbetra.common.util.Util
import com.nornera.app.norbetra.common.util.ViewModelFactory
import com.nornera.app.norbetra.common.util.observe
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.fragment.FragmentOperator
import com.nornera.app.norbetra.passenger.injection.getPassengerComponent
import com.nornera.app.norbetra.passenger.util.BroadcastButtonTextHelper
import com.norbetra.android.pas.feature.order.overview.form.ContactsHelper
import com.nornera.app.norbetra.passenger.view.PhoneNumberInput
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.norbetra.android.base.fragment.BackPressedListener
import javax.inject.Inject
import kotlin.properties.Delegates

class DeliveryPickupDialog : Fragment(R.layout.dialog_delivery_pickup), BackPressedListener {
    /**
     * Carries the nullable Delivery through the argument bundle; writeValue records a null as
     * null, so a dialog opened without a delivery gets null back and skips prefilling.
     */
    private data class Args(val delivery: Delivery?) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeValue(delivery)
        }

        companion object {
            @JvmField
            val CREATOR =
                object : Parcelable.Creator<Args> {
                    // The class loader of Args lets readValue find and build the Delivery class
                    // when the bundle is unparceled.
                    override fun createFromParcel(parcel: Parcel): Args = Args(parcel.readValue(Args::class.java.classLoader) as Delivery?)

                    override fun newArray(size: Int): Array<Args?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    companion object {
        private const val DELIVERY_PICKUP_ARG_KEY = "DeliveryPickup"
        /**
         * The view model is stored under this key in the activity's ViewModelStore, so it outlives
         * this fragment and each opening on the same activity gets the same instance.
         */
        const val VIEW_MODEL_KEY = "DeliveryPickupDialog"
        /**
         * onActivityResult matches this code to tell the contacts picker's result apart from any
         * other.
         */
        private const val CONTACTS_REQUEST_CODE = 0
        val TAG = DeliveryPickupDialog::class.java.simpleName

        /**
         * Adds the fragment instead of replacing, so the screen below stays in place. It records
         * the transaction on the back stack under TAG, which lets goBack pop it. It slides in from
         * the bottom on enter and slides out on pop; the zeros mean no animation for the other two
         * transitions.
         */
        fun show(
            activity: FragmentActivity,
            delivery: Delivery?,
        ) {
            val dialog =
                DeliveryPickupDialog().apply {
                    arguments = Bundle().apply { putParcelable(DELIVERY_PICKUP_ARG_KEY, Args(delivery)) }
                }

            val transaction =
                activity.supportFragmentManager
                    .beginTransaction()
                    .addToBackStack(TAG)
                    .setCustomAnimations(
                        R.anim.slide_from_bottom, 0, 0, R.anim.slide_to_bottom,
                    ).add(R.id.activity_container, dialog, TAG)
            transaction.commit()
        }
    }

    @Inject
    lateinit var vmFactory: ViewModelFactory<DeliveryPickupViewModel>

    @Inject
    lateinit var contactsHelper: ContactsHelper

    @Inject
    lateinit var broadcastButtonTextHelper: BroadcastButtonTextHelper

    /**
     * Reading this before onCreate assigns it throws, so onDestroyView depends on onCreate having
     * run.
     */
    private var originalSoftInputMode by Delegates.notNull<Int>()

    /**
     * Lazy because vmFactory is only injected in onCreate; the first access happens in
     * onViewCreated, after injection.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), vmFactory).get(
            VIEW_MODEL_KEY,
            DeliveryPickupViewModel::class.java
        )
    }

    /**
     * renderViewState calls reset() on this listener after every state it draws.
     */
    private val submitClickListener =
        object : OnOneOffClickListener() {
            override fun onOneClick(v: View) {
                submit()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The current mode is captured before it is overridden, so onDestroyView can put it back;
        // adjust-resize shrinks the layout above the keyboard.
        originalSoftInputMode = requireActivity().window.attributes.softInputMode
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // Must run before anything touches viewModel, because the lazy delegate reads vmFactory.
        getPassengerComponent().inject(this)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { close() }
        requireView().findViewById<TextView>(R.id.select_from_contacts).setOnClickListener { openContactsPicker() }
        requireView().findViewById<TextInputLayout>(R.id.person_name).editText?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    // Every keystroke is forwarded, so the view model always holds the live name
                    // text.
                    viewModel.nameChanged(s.toString())
                }

                override fun afterTextChanged(s: Editable?) = Unit
            },
        )

        requireView().findViewById<TextInputLayout>(R.id.note_for_driver_layout).isCounterEnabled = true
        // The counter only displays the length against 300 and does not block longer input; the
        // error text comes from the view model's MAX_NOTE_LENGTH.
        requireView().findViewById<TextInputLayout>(R.id.note_for_driver_layout).counterMaxLength = 300
        requireView().findViewById<TextInputLayout>(R.id.note_for_driver_layout).editText?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    viewModel.driverNoteChanged(s.toString())
                }

                override fun afterTextChanged(s: Editable?) = Unit
            },
        )

        setupPhoneNumberInput()

        // Resets only on a fresh creation; after recreation the activity-scoped view model keeps
        // the user's state.
        if (savedInstanceState == null) {
            viewModel.reset()
        }

        // Every state the view model publishes while this view exists is drawn by renderViewState.
        viewModel.liveState.observe(viewLifecycleOwner) { renderViewState(it) }
        viewModel.submitEvent.observe(
            viewLifecycleOwner,
            Observer<Delivery> {
                // A successful submit closes the dialog through the same path as back, which also
                // saves the field values.
                close()
            },
        )

        // Runs after the text watchers are attached, so each setText here also passes the
        // prefilled value to the view model. A blank name or note leaves that field empty, and a
        // null phone clears the number.
        arguments?.getParcelable<Args>(DELIVERY_PICKUP_ARG_KEY)?.delivery?.let { delivery ->
            if (!delivery.senderName.isNullOrBlank()) {
                requireView().findViewById<TextInputLayout>(R.id.person_name).editText?.setText(delivery.senderName)
            }

            requireView().findViewById<PhoneNumberInput>(R.id.phone_number_input_placeholder)
                .fullNumber = delivery.senderPhone ?: ""

            if (!delivery.noteForDriver.isNullOrBlank()) {
                requireView().findViewById<TextInputLayout>(R.id.note_for_driver_layout)
                    .editText?.setText(delivery.noteForDriver)
            }
        }

        requireView().findViewById<MaterialButton>(R.id.submit_button)
            .setOnClickListener(submitClickListener)

        // The helper formats the button label, which is resolved with this fragment's context.
        requireView().findViewById<MaterialButton>(R.id.submit_button)
            .text = broadcastButtonTextHelper.formatGetOffersButtonText().getString(requireContext())

        // multiline note
        requireView().findViewById<TextInputEditText>(R.id.note_for_driver).setHorizontallyScrolling(false)
        // Together with disabling horizontal scrolling, this lets the note wrap onto as many lines
        // as needed.
        requireView().findViewById<TextInputEditText>(R.id.note_for_driver).setMaxLines(Integer.MAX_VALUE)
        requireView().findViewById<TextInputEditText>(R.id.note_for_driver).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submit()
            }
            // The action is not consumed, so the editor's default handling still runs after
            // submit.
            false
        }
    }

    override fun onBackPressed(): Boolean {
        // Going through close saves the typed values, just as the toolbar's back arrow does.
        close()
        return false
    }

    /**
     * Saves whatever is in the fields, valid or not, so reopening can restore them; a missing
     * EditText is saved as an empty string.
     */
    private fun close() {
        viewModel.saveData(
            name = requireView().findViewById<TextInputLayout>(R.id.person_name).editText?.text?.toString() ?: "",
            phoneNumber = requireView().findViewById<PhoneNumberInput>(R.id.phone_number_input_placeholder).fullNumberWithPlus,
            note = requireView().findViewById<TextInputLayout>(R.id.note_for_driver_layout).editText?.text?.toString() ?: "",
        )

        FragmentOperator(requireActivity().supportFragmentManager).goBack()
    }

    private fun openContactsPicker() {
        // Started from the fragment, so the result comes back to this fragment's onActivityResult.
        startActivityForResult(
            contactsHelper.getContactIntent(),
            CONTACTS_REQUEST_CODE,
        )
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled pick, an empty result or another request code leaves the fields unchanged.
        if (requestCode == CONTACTS_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            // If parseResult returns null, nothing is filled in; otherwise the name is set, and
            // its text watcher passes it to the view model.
            contactsHelper.parseResult(requireContext(), data.data)?.let { entry ->
                requireView().findViewById<TextInputLayout>(R.id.person_name).editText?.setText(entry.name)

                entry.phoneNumber?.let { phoneNumber ->
                    when {
                        // A number such as "+4912345" or "004912345" is taken as a full
                        // international number. A local one such as "0151234" goes through
                        // setNumberWithoutCode instead.
                        phoneNumber.startsWith("00") || phoneNumber.startsWith("+") ->
                            requireView().findViewById<PhoneNumberInput>(R.id.phone_number_input_placeholder).fullNumber = phoneNumber
                        else ->
                            requireView().findViewById<PhoneNumberInput>(R.id.phone_number_input_placeholder).setNumberWithoutCode(phoneNumber)
                    }
                }
            }
        }
    }

    private fun setupPhoneNumberInput() {
        // The input reports the country code and the number separately, and both go to the view
        // model unchanged.
        requireView().findViewById<PhoneNumberInput>(R.id.phone_number_input_placeholder).onPhoneNumberChangedListener = { countryCode, number ->
            viewModel.phoneNumberChanged(countryCode, number)
        }
    }

    private fun renderViewState(state: DeliveryPickupViewModel.ViewState) {
        // A null flag means the field has no verdict yet, and its current error is left as it is.
        state.nameIsValid?.let { isValid ->
            requireView().findViewById<TextInputLayout>(R.id.person_name).error =
                if (isValid) null else getString(R.string.required_firstname)
        }

        state.phoneNumberIsValid?.let { isValid ->
            toggleNumberError(!isValid)
        }

        state.noteIsValid?.let { isValid ->
            requireView().findViewById<TextInputLayout>(R.id.note_for_driver_layout).error =
                if (isValid) null else getString(R.string.enter_up_to_characters, DeliveryPickupViewModel.MAX_NOTE_LENGTH)
        }

        // Runs after every rendered state, whether or not any field changed.
        submitClickListener.reset()
    }

    private fun toggleNumberError(visible: Boolean) {
        if (visible) {
            requireView().findViewById<PhoneNumberInput>(R.id.phone_number_input_placeholder).setError(
                getString(R.string.error_phone_number),
            )
        } else {
            requireView().findViewById<PhoneNumberInput>(R.id.phone_number_input_placeholder).setError(null)
        }
    }

    private fun submit() {
        // If the name field has no EditText, submit returns without calling the view model.
        val name = requireView().findViewById<TextInputLayout>(R.id.person_name).editText?.text?.toString() ?: return
        // Unlike the name, the note may be passed as null.
        val driverNote = requireView().findViewById<TextInputLayout>(R.id.note_for_driver_layout).editText?.text?.toString()

        // A successful submit is reported through submitEvent, whose observer closes the dialog.
        viewModel.submit(
            name = name,
            phoneNumber = requireView().findViewById<PhoneNumberInput>(R.id.phone_number_input_placeholder).fullNumberWithPlus,
            note = driverNote,
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Hides the keyboard using the view's window token, which is still available at this
        // point.
        Util.hideKeyboard(activity, view?.windowToken)
        // Restores the soft input mode captured in onCreate, so the activity gets back its own
        // keyboard behaviour.
        requireActivity().window.setSoftInputMode(originalSoftInputMode)
    }
}
