/*
 * Runs the screen where the passenger types a verification code. Every edit, confirmation, resend
 * and back action goes to EnterVerificationCodeViewModel, and the screen shows whatever the view
 * model publishes. onCreate injects the factory, hands the externally set callback to the view
 * model and builds the dialog handler. onViewCreated wires the view listeners and observes the
 * view model's streams, each tied to viewLifecycleOwner. Typed digits reach the view model through
 * pinTextWatcher. The setPinWithoutListener observer detaches that watcher while it writes text,
 * so values coming from the view model are not echoed back.
 */
package com.nornera.app.norbetra.passenger.login

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.databinding.FragmentVerificationCodeBinding
import com.nornera.app.norbetra.passenger.injection.getPassengerComponent
import com.norbetra.android.core.dialog.AlertDialogHandler
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.fragments.addBackPressedListener
import com.norbetra.android.utils.TextWatcherAdapter
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.core.utils.applyWindowInsets
import com.norbetra.android.core.utils.colorStateList
import com.norbetra.android.core.utils.gone
import com.norbetra.android.core.utils.showKeyboard
import com.norbetra.android.core.utils.visible
import javax.inject.Inject

class EnterVerificationCodeFragment :
    LogFragment(R.layout.fragment_verification_code) {

    private val binding by viewBinding(FragmentVerificationCodeBinding::bind)

    @Inject
    lateinit var vmFactory: ViewModelFactory<EnterVerificationCodeViewModel>
    private val viewModel by viewModels<EnterVerificationCodeViewModel> { vmFactory }
    /**
     * This is lateinit and read in onCreate, so whoever creates the fragment must assign it before
     * the fragment is created, or onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var callback: EnterVerificationCodeViewModel.Callback

    private lateinit var errorDialogHolder: AlertDialogHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the next line, because the viewModel delegate reads vmFactory
        // on first access and vmFactory stays unset until inject runs.
        getPassengerComponent().inject(this)
        viewModel.callback = callback

        setupErrorDialog()

        // System back goes to the same goBack as the toolbar arrow, so both exits share one path.
        addBackPressedListener {
            viewModel.goBack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            root.applyWindowInsets(WindowInsetsCompat.Type.systemBars() + WindowInsetsCompat.Type.ime())

            toolbar.setNavigationOnClickListener {
                viewModel.goBack()
            }

            pinView.addTextChangedListener(pinTextWatcher)
            phoneNumber.text = viewModel.formattedNumber
            pinView.apply {
                imeOptions = EditorInfo.IME_ACTION_DONE
                // Only IME_ACTION_DONE confirms the code. Returning true marks every editor action
                // as handled, including the ones the when ignores.
                setOnEditorActionListener { _, actionId, _ ->
                    when (actionId) {
                        EditorInfo.IME_ACTION_DONE -> viewModel.confirmVerificationCode(pinView.text.toString())
                    }
                    true
                }
            }
            resendCode.setOnClickListener {
                viewModel.resendVerificationCode()
            }
            fab.init(R.drawable.arrow_right_24dp) {
                viewModel.confirmVerificationCode(pinView.text.toString())
            }

            // observe stuff
            viewModel.setPinWithoutListener
                .observe(viewLifecycleOwner) { pin ->
                    pinView.removeTextChangedListener(pinTextWatcher)
                    // With the watcher removed, this programmatic write does not call
                    // verificationCodeChanged. Re-adding it afterwards restores tracking of user
                    // edits.
                    pinView.setText(pin)
                    pinView.addTextChangedListener(pinTextWatcher)
                }

            viewModel.pinViewState
                .observe(viewLifecycleOwner) { state ->
                    when (state) {
                        is EnterVerificationCodeViewModel.PinViewState.Initial -> {
                            pinView.setLineColor(colorStateList(R.color.pin_view_line_colors))
                            pinError.gone()
                        }

                        is EnterVerificationCodeViewModel.PinViewState.Error -> {
                            pinView.setLineColor(colorStateList(R.color.pin_view_line_colors_error))
                            pinError.visible()
                            pinError.text = state.error.getString(requireContext())
                            requireContext().showKeyboard(pinView)
                        }
                    }
                }

            viewModel.getLoading()
                .observe(viewLifecycleOwner) { isLoading ->
                    fab.setLoading(isLoading)
                }

            // A single handler instance is reused: its config is replaced before each show.
            // CodeExpired offers resend or goBack, PhoneValidationLimitExceeded can't be cancelled
            // and has only OK, and UnknownError has only OK.
            viewModel.showErrorDialog
                .observe(viewLifecycleOwner) { errorDialogType ->
                    val config = when (errorDialogType) {
                        is EnterVerificationCodeViewModel.ErrorDialogType.CodeExpired -> getCodeExpiredDialogConfig()
                        is EnterVerificationCodeViewModel.ErrorDialogType.UnknownError -> getUnknownErrorDialogConfig()
                        is EnterVerificationCodeViewModel.ErrorDialogType.PhoneValidationLimitExceeded ->
                            getPhoneValidationLimitExceededDialogConfig()
                    }
                    errorDialogHolder.config = config
                    errorDialogHolder.show()
                }

            viewModel.showKeyboard
                .observe(viewLifecycleOwner) {
                    requireContext().showKeyboard(pinView)
                }

            viewModel.showVerificationCodeResent
                .observe(viewLifecycleOwner) {
                    // The text is the sent_to string, a space, then the formatted number, which is
                    // read at the moment the event fires.
                    val message = "${getString(R.string.sent_to)} ${viewModel.formattedNumber}"
                    Toast.makeText(requireContext(), message, Toast.LENGTH_LONG)
                        .show()
                }
        }
    }

    override fun onResume() {
        super.onResume()
        // The keyboard is raised on every resume, so returning to this screen puts the user
        // straight back at the code input.
        requireContext().showKeyboard(binding.pinView)
    }

    private fun setupErrorDialog() {
        // Built in onCreate with parentFragmentManager and the "ErrorDialog" tag, so it exists
        // before the showErrorDialog observer can fire.
        errorDialogHolder = AlertDialogHandler(
            "ErrorDialog",
            parentFragmentManager,
            null,
        )
    }

    private fun getPhoneValidationLimitExceededDialogConfig() = AlertDialogHandler.Config(
        title = getString(R.string.sent_verification_code_limit_exceeded),
        message = getString(R.string.resend_code_to) + " ${viewModel.formattedNumber}?",
        cancelable = false,
        positiveButton = AlertDialogHandler.Config.Button(
            text = getString(R.string.common_ok),
        ),
    )

    private fun getCodeExpiredDialogConfig() = AlertDialogHandler.Config(
        message = getString(R.string.pin_code_error_expired),
        cancelable = true,
        positiveButton = AlertDialogHandler.Config.Button(
            text = getString(R.string.resend_code),
            callback = viewModel::resendVerificationCode,
        ),
        negativeButton = AlertDialogHandler.Config.Button(
            text = getString(R.string.common_cancel),
            callback = viewModel::goBack,
        ),
    )

    private fun getUnknownErrorDialogConfig() = AlertDialogHandler.Config(
        message = getString(R.string.pin_code_error_unknown),
        cancelable = true,
        positiveButton = AlertDialogHandler.Config.Button(
            text = getString(R.string.common_ok),
        ),
    )

    /**
     * Held as a single property so the exact same instance can be removed and re-added around
     * programmatic setText calls.
     */
    private val pinTextWatcher = object : TextWatcherAdapter() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            viewModel.verificationCodeChanged(s.toString())
        }
    }
}
