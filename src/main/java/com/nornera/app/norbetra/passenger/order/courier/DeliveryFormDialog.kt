/*
 * A full-screen dialog that collects a delivery recipient's name, phone number and note for the
 * driver, and passes each edit to DeliveryFormViewModel. It redraws labels and validation errors
 * from the view model's UI state. Submitting calls viewModel.submit. Back press or the toolbar
 * arrow calls saveData and then closes. The view model's actions then close the dialog, open the
 * courier detail screen, or show a price error alert. The activity's soft input mode is changed to
 * adjust-resize in onCreate and put back in onDestroyView, so the two steps must stay paired.
 */
package com.nornera.app.norbetra.passenger.order.courier

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.norbetra.android.core.StringHolder
import com.nornera.app.norbetra.common.util.Util
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.databinding.DialogDeliveryFormBinding
import com.nornera.app.norbetra.passenger.injection.getPassengerComponent
import com.nornera.app.norbetra.passenger.order.models.OrderingParams
import com.nornera.app.norbetra.passenger.rides.delivery.CourierDetailFragment
import com.norbetra.android.pas.feature.order.overview.form.ContactsHelper
import com.norbetra.android.base.utils.setSingleClickListener
import com.norbetra.android.core.fragments.LogDialogFragment
import com.norbetra.android.core.fragments.getTag
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.core.utils.collectAsTransition
import com.norbetra.android.core.utils.collectAsUi
import com.norbetra.android.core.utils.showText
import com.norbetra.android.core.dialog.AlertDialogHandler
import com.nornera.app.norbetra.passenger.order.overview.OrderTimeFormatter
import javax.inject.Inject
import kotlin.properties.Delegates

class DeliveryFormDialog : LogDialogFragment() {

    @Inject
    lateinit var orderTimeFormatter: OrderTimeFormatter

    @Inject
    lateinit var vmFactory: ViewModelFactory<DeliveryFormViewModel>

    lateinit var binding: DialogDeliveryFormBinding

    /**
     * Holds the activity's soft input mode from before this dialog changed it; Delegates.notNull
     * throws if it is read before onCreate assigns it, and onDestroyView reads it to put the mode
     * back.
     */
    private var originalSoftInputMode by Delegates.notNull<Int>()

    @Inject
    lateinit var contactsHelper: ContactsHelper

    /**
     * Created once in onCreate with no config; showDeliveryOrderFailedDialog fills in the config
     * each time before showing.
     */
    private lateinit var invalidPriceDialogHandler: AlertDialogHandler

    /**
     * The view model is created lazily through vmFactory, so it must not be touched before
     * onCreate has run the injection.
     */
    private val viewModel: DeliveryFormViewModel by viewModels { vmFactory }

    companion object {
        private val TAG = DeliveryFormDialog::class.getTag()

        fun show(
            fragmentManager: FragmentManager,
            deliveryParams: OrderingParams.DeliveryParams?,
        ) {
            // If a fragment with this tag is already present, the call does nothing, so two quick
            // taps cannot stack two forms.
            if (fragmentManager.findFragmentByTag(TAG) != null) return

            val dialog = DeliveryFormDialog().apply {
                // With null params no arguments bundle is set, and onCreateView skips the prefill
                // step.
                if (deliveryParams != null) {
                    arguments = bundleOf(ASSISTED_KEY to deliveryParams)
                }
            }

            dialog.show(fragmentManager, TAG)
        }

        private const val ASSISTED_KEY = "ASSISTED_KEY"

        private const val CONTACTS_REQUEST_CODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so that vmFactory, contactsHelper and orderTimeFormatter are set
        // before any later lifecycle step reads them.
        getPassengerComponent().inject(this)
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.FullscreenDialog)
        // The current mode is read before it is overwritten on the next line, otherwise
        // onDestroyView would restore adjust-resize instead of the activity's own mode.
        originalSoftInputMode = requireActivity().window.attributes.softInputMode
        requireActivity().window.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)

        setupInvalidPriceDialogHandler()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back press saves the entered data before closing
        return object : Dialog(requireContext(), theme) {
            override fun onBackPressed() {
                Logger.logcat("onBackPressed")
                saveAndClose()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogDeliveryFormBinding.inflate(inflater, container, false)
        // The toolbar's navigation arrow behaves like back press: it saves the entered data and
        // then dismisses.
        binding.toolbar.setNavigationOnClickListener { saveAndClose() }

        // Runs on every state emission, so the static labels in initialData are set again each
        // time along with the validation errors and the button text.
        viewModel.uiState.collectAsUi(livingViewOwner = this) { state ->
            binding.apply {
                personNameTitle.setText(state.initialData.nameTitle.asString())
                personNameDescription.showText(state.initialData.nameDescription?.asString())
                countryPickerTitle.setText(state.initialData.countryPickerTitle.asString())
                countryPickerDescription.showText(state.initialData.countryPickerDescription?.asString())
                driverNoteDsc.showText(state.initialData.driverNoteDescription?.asString())
                renderValidationState(state.validationState)
                submitButton.setText(state.submitButtonText.asString())
            }
        }

        binding.selectFromContacts.setOnClickListener {
            openContactsPicker()
        }

        // This watcher also fires for setText calls from the arguments prefill and the contacts
        // picker, so the view model gets those values as well as typed ones.
        binding.personName.editText?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    viewModel.nameChanged(s.toString())
                }
            },
        )

        binding.noteForDriverLayout.apply {
            isCounterEnabled = true
            // Only the on-screen counter uses 300; the error message comes from noteIsValid in the
            // validation state and uses DeliveryFormViewModel.MAX_NOTE_LENGTH.
            counterMaxLength = 300
            editText?.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                    override fun afterTextChanged(s: Editable?) {
                        viewModel.driverNoteChanged(s.toString())
                    }
                },
            )
        }

        // Turning off horizontal scrolling and removing the line cap lets a long note wrap over as
        // many lines as it needs.
        binding.noteForDriver.setHorizontallyScrolling(false)
        binding.noteForDriver.maxLines = Integer.MAX_VALUE

        binding.submitButton.setSingleClickListener {
            submit()
        }

        binding.phoneNumberInputPlaceholder.onPhoneNumberChangedListener = { code, number ->
            viewModel.phoneNumberChanged(code, number)
        }

        // OnSubmitted only dismisses. DeliveryOrderCreated opens the detail screen and then
        // dismisses. A creation failure shows an alert and leaves the form open.
        viewModel.uiActions.actions.collectAsTransition(this) {
            when (it) {
                DeliveryFormViewModel.UiActions.OnSubmitted -> dismiss()
                is DeliveryFormViewModel.UiActions.DeliveryOrderCreationFailed -> showDeliveryOrderFailedDialog(
                    it.reason,
                )

                is DeliveryFormViewModel.UiActions.DeliveryOrderCreated -> {
                    onDeliveryOrderCreated(it.orderId)
                }
            }
        }

        viewModel.startPriceUpdate(this)

        // The lookup gives null when there are no arguments or no such key, and then no field is
        // prefilled.
        @Suppress("DEPRECATION")
        val arg = arguments?.get(ASSISTED_KEY) as OrderingParams.DeliveryParams?
        if (arg != null) {
            // A blank name or a null or blank note is not written, so those fields stay empty. The
            // phone number is always assigned from the params.
            if (arg.contactName.isNotBlank()) {
                binding.personName.editText!!.setText(arg.contactName)
            }
            binding.phoneNumberInputPlaceholder.fullNumber = arg.contactPhone
            if (!arg.noteForDriver.isNullOrBlank()) {
                binding.noteForDriverLayout.editText!!.setText(arg.noteForDriver)
            }
        }

        return binding.root
    }

    // region Contact picker helpers

    private fun openContactsPicker() {
        val intent = contactsHelper.getContactIntent()
        // The answer comes back through onActivityResult, matched on CONTACTS_REQUEST_CODE.
        startActivityForResult(intent, CONTACTS_REQUEST_CODE)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick, another request code or a null intent leaves the form unchanged.
        if (requestCode == CONTACTS_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return
            }
            // If parseResult gives null nothing changes. Otherwise the name is set even when the
            // contact has no phone number.
            val contact = contactsHelper.parseResult(requireContext(), data.data)
            contact?.let {
                with(binding) {
                    personName.editText?.setText(contact.name)
                    val phoneNumber = it.phoneNumber
                    if (phoneNumber != null) {
                        // Numbers with an international prefix already carry their country code
                        if (phoneNumber.startsWith("00") || phoneNumber.startsWith("+")) {
                            phoneNumberInputPlaceholder.fullNumber = phoneNumber
                        } else {
                            // For example, "+44…" or "0044…" is assigned to fullNumber, while a
                            // local form such as "07…" goes to setNumberWithoutCode.
                            phoneNumberInputPlaceholder.setNumberWithoutCode(phoneNumber)
                        }
                    }
                }
            }
        }
    }

    // endregion

    private fun renderValidationState(state: DeliveryFormViewModel.ValidationState) {
        // For each field, a null flag means there is no verdict yet and the current error is left
        // as it is. True clears the error, and false sets the message.
        binding.apply {
            state.nameIsValid?.let { isValid ->
                personName.error = if (isValid) null else getString(R.string.required_firstname)
            }
            state.phoneNumberIsValid?.let { isValid ->
                phoneNumberInputPlaceholder.setError(
                    if (isValid) null else getString(R.string.error_phone_number))
            }
            state.noteIsValid?.let { isValid ->
                noteForDriverLayout.error =
                    if (isValid) null else getString(R.string.enter_up_to_characters, DeliveryFormViewModel.MAX_NOTE_LENGTH)
            }
        }
    }

    private fun submit() {
        with(binding) {
            // Reads the fields' current text at tap time rather than relying on values the
            // watchers have passed on; the phone number is sent in its plus-prefixed form.
            val name = personName.editText!!.text.toString()
            val note = noteForDriverLayout.editText!!.text.toString()
            viewModel.submit(name, phoneNumberInputPlaceholder.fullNumberWithPlus, note)
        }
    }

    private fun saveAndClose() {
        // If the name layout has no EditText, the method returns without saving or dismissing.
        val name = binding.personName.editText?.text?.toString() ?: return
        val note = binding.noteForDriverLayout.editText?.text?.toString()
        viewModel.saveData(
            name,
            binding.phoneNumberInputPlaceholder.fullNumberWithPlus,
            note,
        )

        // Dismisses only after saveData, so the data is handed over before the view is torn down.
        dismiss()
    }

    override fun onDestroyView() {
        // Hides the keyboard first, then puts back the mode saved in onCreate, before the view is
        // destroyed.
        Util.hideKeyboard(activity, view?.windowToken)
        requireActivity().window.setSoftInputMode(originalSoftInputMode)

        super.onDestroyView()
    }

    private fun onDeliveryOrderCreated(orderId: String) {
        // The activity is fetched while the fragment is still attached, and the dialog is closed
        // after navigation starts.
        CourierDetailFragment.navigateToDetail(requireActivity(), orderId)
        dismiss()
    }

    private fun setupInvalidPriceDialogHandler() {
        invalidPriceDialogHandler = AlertDialogHandler(
            dialogName = "deliveryPickupErrorDialog",
            fragmentManager = parentFragmentManager,
            config = null,
        )
    }

    private fun showDeliveryOrderFailedDialog(reason: DeliveryFormViewModel.UiActions.DeliveryOrderCreationFailed.Reason) {
        // Only INVALID_PRICE and MISSING_PRICE show an alert; any other reason returns here with
        // no feedback, and the form stays open.
        val title = when (reason) {
            DeliveryFormViewModel.UiActions.DeliveryOrderCreationFailed.Reason.INVALID_PRICE -> getString(
                R.string.invalid_price_offer_title,
            )

            DeliveryFormViewModel.UiActions.DeliveryOrderCreationFailed.Reason.MISSING_PRICE -> getString(
                R.string.missing_price_offer_title,
            )

            else -> return
        }

        val description = when (reason) {
            DeliveryFormViewModel.UiActions.DeliveryOrderCreationFailed.Reason.INVALID_PRICE -> getString(
                R.string.invalid_price_offer_description,
            )

            DeliveryFormViewModel.UiActions.DeliveryOrderCreationFailed.Reason.MISSING_PRICE -> getString(
                R.string.missing_price_offer_description,
            )

            else -> return
        }

        // The shared handler gets a new config for each failure, so the same handler shows
        // whichever reason arrived last, with a single OK button and cancel allowed.
        invalidPriceDialogHandler.config = AlertDialogHandler.Config(
                title = title,
                message = description,
                cancelable = true,
                positiveButton = AlertDialogHandler.Config.Button(getString(R.string.common_ok)),
            )
        invalidPriceDialogHandler.show()
    }

    /**
     * Resolves a StringHolder with the fragment's context, so it only works while the fragment is
     * attached.
     */
    private fun StringHolder.asString() = getString(requireContext())
}
