/*
 * Lets the user edit a person's name and relays that work to an EditNameViewModel. The current
 * name arrives through initData and fills the text field. Each edit, "done" key press or button
 * tap is passed on to the view model. The fragment then reacts to the view model's LiveData: it
 * sets or clears the field's error, disables the button while loading is true and navigates back
 * on onGoBack. The keyboard is shown in onResume and hidden in onPause.
 */
package com.nornera.app.norbetra.passenger.profile

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.databinding.FragmentEditNameBinding
import com.nornera.app.norbetra.passenger.fragment.FragmentOperator
import com.nornera.app.norbetra.passenger.injection.getPassengerComponent
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.utils.KeyboardUtils
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.core.utils.applyWindowInsets
import com.norbetra.android.core.utils.showKeyboard
import javax.inject.Inject

class EditNameFragment : LogFragment(R.layout.fragment_edit_name) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<EditNameViewModel>

    private val vm: EditNameViewModel by viewModels { viewModelFactory }
    private val binding: FragmentEditNameBinding by viewBinding(FragmentEditNameBinding::bind)

    private val fragmentOperator by lazy { FragmentOperator(parentFragmentManager) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before vm is first read, because the viewModels delegate reads the
        // lateinit viewModelFactory on first access.
        getPassengerComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.applyWindowInsets(WindowInsetsCompat.Type.systemBars())

        binding.toolbar.setNavigationOnClickListener { vm.goBack() }
        binding.personName.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // This also fires after the setText in the initData observer, not only after user
                // typing.
                vm.nameChanged()
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // 6 is the IME "done" action
        binding.personName.editText?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == 6) submit()
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs after submit.
            false
        }
        binding.doneButton.setOnClickListener { submit() }

        vm.initData.observe(viewLifecycleOwner) { data ->
            binding.personName.editText?.setText(data.name)
            // This puts the cursor after the loaded name, for example at 4 for a four-letter name,
            // or at 0 when the name is null.
            binding.personName.editText?.setSelection(data.name?.length ?: 0)
        }

        vm.nameInputState.observe(viewLifecycleOwner) { state ->
            when (state) {
                // The Initial state removes any error text shown earlier.
                EditNameViewModel.InputState.Initial -> binding.personName.error = null
                is EditNameViewModel.InputState.Error -> binding.personName.error =
                    state.error.getString(requireContext())
            }
        }

        vm.loading.observe(viewLifecycleOwner) {
            // While loading is true the button is disabled, so it cannot trigger another submit.
            binding.doneButton.isEnabled = !it
        }

        vm.onGoBack.observe(viewLifecycleOwner) {
            fragmentOperator.goBack()
        }
    }

    override fun onResume() {
        super.onResume()
        activity?.showKeyboard(binding.personName.editText)
    }

    override fun onPause() {
        super.onPause()
        // This undoes the keyboard shown in onResume, so it does not stay open after the screen is
        // left.
        KeyboardUtils.hideKeyboard(activity, view)
    }

    private fun submit() {
        // The text is read at the moment of submitting, so the view model gets the field's final
        // content.
        vm.submitName(binding.personName.editText?.text.toString())
    }
}
