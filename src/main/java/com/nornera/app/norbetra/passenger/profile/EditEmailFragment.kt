/*
 * Lets the passenger edit their email. It shows the current email from the view model, reports
 * each edit to it, and passes the field's text to it when the Done key or button is used. The view
 * model drives the rest through observed values: the field's error state, a loading flag that
 * disables the button, and a back signal that pops this fragment through FragmentOperator.
 */
package com.nornera.app.norbetra.passenger.profile

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.databinding.FragmentEditEmailBinding
import com.nornera.app.norbetra.passenger.fragment.FragmentOperator
import com.nornera.app.norbetra.passenger.injection.getPassengerComponent
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.utils.KeyboardUtils
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.core.utils.applyWindowInsets
import com.norbetra.android.core.utils.showKeyboard
import javax.inject.Inject

class EditEmailFragment : LogFragment(R.layout.fragment_edit_email) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<EditEmailViewModel>

    private val vm: EditEmailViewModel by viewModels { viewModelFactory }
    private val binding: FragmentEditEmailBinding by viewBinding(FragmentEditEmailBinding::bind)
    private val fragmentOperator: FragmentOperator by lazy { FragmentOperator(parentFragmentManager) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before vm is first read in onViewCreated, because the viewModels factory reads
        // the lateinit viewModelFactory and would throw if it were still unset.
        getPassengerComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.applyWindowInsets(WindowInsetsCompat.Type.systemBars())

        binding.toolbar.setNavigationOnClickListener { vm.goBack() }
        binding.personEmail.editText?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Also fires for the programmatic setText from initData, not only for typing.
                    vm.emailChanged()
                }
            }
        )
        binding.personEmail.editText?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submit()
            }
            // Returning false leaves the action unconsumed, so the default IME handling still runs
            // after submit.
            false
        }

        binding.doneButton.setOnClickListener { submit() }

        vm.initData.observe(viewLifecycleOwner) { data ->
            binding.personEmail.editText?.setText(data.email)
            // Puts the cursor after the loaded text; a null email gives position 0.
            binding.personEmail.editText?.setSelection(data.email?.length ?: 0)
        }

        vm.emailInputState.observe(viewLifecycleOwner) { state ->
            when (state) {
                // Initial clears any error shown earlier.
                EditEmailViewModel.InputState.Initial -> binding.personEmail.error = null
                is EditEmailViewModel.InputState.Error -> binding.personEmail.error = state.error.getString(requireContext())
            }
        }

        // Only the button is disabled while loading; the Done key path still calls submit.
        vm.loading.observe(viewLifecycleOwner) { binding.doneButton.isEnabled = !it }

        vm.onGoBack.observe(viewLifecycleOwner) { fragmentOperator.goBack() }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the keyboard reopens on return to this screen; onPause hides it
        // again.
        KeyboardUtils.showKeyboard(activity, binding.personEmail.editText)
    }

    override fun onPause() {
        super.onPause()
        KeyboardUtils.hideKeyboard(activity, view)
    }

    private fun submit() {
        val email = binding.personEmail.editText?.text.toString()
        vm.submitEmail(email)
    }
}
