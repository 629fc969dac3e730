/*
 * Collects a passenger's name, email and marketing consent, sends each edit and each submit to
 * ProfileCompletionViewModel, and renders that view model's LiveData back into the form. The host
 * must assign callback before onCreate, which hands it to the view model. The system back press
 * and the toolbar arrow both route to goBack. Submitting reads the two fields and the checkbox at
 * that moment, whether it comes from the FAB or the keyboard's done action.
 */
package com.nornera.app.norbetra.passenger.login

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.text.HtmlCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.databinding.FragmentProfileCompletitionBinding
import com.nornera.app.norbetra.passenger.injection.getPassengerComponent
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.fragments.addBackPressedListener
import com.norbetra.android.core.utils.KeyboardUtils
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.core.utils.applyWindowInsets
import com.norbetra.android.core.utils.showKeyboard
import javax.inject.Inject

class ProfileCompletionFragment :
    LogFragment(R.layout.fragment_profile_completition) {

    @Inject
    lateinit var vmFactory: ViewModelFactory<ProfileCompletionViewModel>

    /**
     * Must be set before onCreate runs, or reading this lateinit property there throws.
     */
    lateinit var callback: ProfileCompletionViewModel.Callback

    private val viewModel: ProfileCompletionViewModel by viewModels { vmFactory }

    private val binding by viewBinding(FragmentProfileCompletitionBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come first: the viewModels factory lambda reads vmFactory on the first
        // access to viewModel, which is the next line.
        getPassengerComponent().inject(this)
        viewModel.callback = callback

        addBackPressedListener {
            viewModel.goBack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Combines the system-bar and IME inset type flags, so the form is padded for the keyboard
        // as well as the bars.
        binding.root.applyWindowInsets(WindowInsetsCompat.Type.systemBars() + WindowInsetsCompat.Type.ime())

        binding.toolbar.setNavigationOnClickListener {
            viewModel.goBack()
        }

        binding.fab.init(
            R.drawable.arrow_right_24dp
        ) { submit() }

        // Only the after-change hook does work; the view model is told that the field changed on
        // every edit.
        binding.personName.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.nameChanged()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })

        binding.personEmail.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.emailChanged()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })


        // Calling setText here fires the TextWatchers above, so nameChanged and emailChanged also
        // run when the initial data arrives.
        viewModel.initData.observe(viewLifecycleOwner) {
            binding.personName.editText?.setText(it.name)
            binding.personEmail.editText?.setText(it.email)

            binding.agreeWith3rdPartyMarketingPrivacyPolicy.let { textView ->
                val content = it.privacyPolicyText.getString(requireContext())
                textView.text = HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_LEGACY)
                textView.movementMethod = LinkMovementMethod.getInstance()
                // setting a movement method makes a TextView focusable and clickable, so these
                // three lines must come after it to undo that while links stay tappable.
                textView.isFocusable = false
                textView.isFocusableInTouchMode = false
                textView.isClickable = false
            }
            binding.agreeWith3rdPartyMarketingCheckbox.let { checkbox ->
                val labelContent = it.marketingCheckBoxText.getString(requireContext())
                checkbox.text = HtmlCompat.fromHtml(labelContent, HtmlCompat.FROM_HTML_MODE_LEGACY)

                // Toggling the box removes focus from whichever field had it and hides the
                // keyboard.
                checkbox.setOnCheckedChangeListener { v, _ ->
                    activity?.currentFocus?.clearFocus()
                    KeyboardUtils.hideKeyboard(checkbox.context, v)
                }
            }
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            binding.fab.setLoading(it)
        }

        // A state other than Error yields null, which clears any error shown on the field.
        viewModel.nameInputState.observe(viewLifecycleOwner) { inputState ->
            binding.personName.error =
                (inputState as? ProfileCompletionViewModel.InputState.Error)?.error?.getString(
                    requireContext()
                )
        }
        viewModel.emailInputState.observe(viewLifecycleOwner) { inputState ->
            binding.personEmail.error =
                (inputState as? ProfileCompletionViewModel.InputState.Error)?.error?.getString(
                    requireContext()
                )
        }

        viewModel.showKeyboard.observe(viewLifecycleOwner) { showKeyboard() }
        // Returning false leaves the action unconsumed, so the IME's default handling still runs
        // after submit.
        binding.personEmail.editText?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submit()
            }
            false
        }
    }

    override fun onDestroyView() {
        // Runs before super, while the view still exists to give the keyboard a window.
        KeyboardUtils.hideKeyboard(activity, view)
        super.onDestroyView()
    }

    /**
     * Reads the inner input views directly, so the values sent are exactly what is on screen.
     */
    private fun submit() {
        viewModel.submitProfileData(
            binding.personNameInput.text.toString(),
            binding.personEmailInput.text.toString(),
            binding.agreeWith3rdPartyMarketingCheckbox.isChecked
        )
    }

    /**
     * Picks one field to focus, in this order: a field in error, then an empty field. For example,
     * if there are no errors, the name is filled and the email is empty, the email gets focus. If
     * both fields are filled and valid, it returns without showing the keyboard.
     */
    private fun showKeyboard() {
        val nameError =
            viewModel.nameInputState.value as? ProfileCompletionViewModel.InputState.Error
        val emailError =
            viewModel.emailInputState.value as? ProfileCompletionViewModel.InputState.Error
        val inputToFocus = when {
            nameError != null -> binding.personNameInput
            emailError != null -> binding.personEmailInput
            binding.personNameInput.text.isNullOrEmpty() -> binding.personNameInput
            binding.personEmailInput.text.isNullOrEmpty() -> binding.personEmailInput
            else -> return
        }

        requireContext().showKeyboard(inputToFocus)
    }
}
