/*
 * Shows a captcha image, lets the user type its text or ask for another image, and sends the typed
 * value to the view model for checking. Injection in onCreate supplies the view model factory, and
 * the callback set from outside is handed on to the view model. Both view model streams are drawn
 * through one helper that also switches the button's loading state. Going back, from the toolbar
 * or a back press, is passed to the callback.
 */
package com.nornera.app.norbetra.passenger.login

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.databinding.CaptchaFragmentBinding
import com.nornera.app.norbetra.passenger.injection.getPassengerComponent
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.fragments.addBackPressedListener
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.core.utils.inverted
import com.norbetra.android.core.utils.isDarkModeOn
import com.norbetra.android.core.utils.showKeyboard
import com.norbetra.android.core.wire.LoadingOrData
import javax.inject.Inject

/**
 * Fragment asking the user to retype the text shown in a captcha image.
 */
class CaptchaFragment : LogFragment(R.layout.captcha_fragment) {

    @Inject
    lateinit var vmFactory: ViewModelFactory<CaptchaViewModel>
    /**
     * Must be assigned before onCreate, which copies it into the view model; reading it unset
     * throws.
     */
    lateinit var callback: CaptchaViewModel.Callback

    private val viewModel by viewModels<CaptchaViewModel> { vmFactory }
    private val binding by viewBinding { CaptchaFragmentBinding.bind(requireView()) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        addBackPressedListener {
            callback.onBack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the view model is first used, since creating it reads the injected
        // vmFactory.
        getPassengerComponent().inject(this)
        viewModel.callback = callback
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener { callback.onBack() }
        binding.differentImage.setOnClickListener {
            // Clears the typed text so an answer to the old image is not submitted for the new
            // one.
            binding.input.value = ""
            viewModel.differentImageClicked()
        }
        binding.fab.init(
            R.drawable.arrow_right_24dp,
            { viewModel.verifyCaptcha(binding.input.value) }
        )

        // Captcha image is inverted in dark mode so it stays readable
        viewModel.captcha.collect(this) { applyResult(it) { b, data -> b.image.setImageBitmap(if (b.root.context.isDarkModeOn) data.inverted else data) } }
        // Only an ErrorState gives a message; any other state sets the error to null, which clears
        // it.
        viewModel.oldUiState.collect(this) { applyResult(it) { b, state -> b.input.error = (state as? CaptchaViewModel.UiModel.ErrorState)?.message?.getString(requireContext()) } }
    }

    /**
     * Data is applied only when a value is present, but the loading state is set on every
     * emission, so a loading emission without a value keeps the previous image or error.
     */
    private fun <T> applyResult(data: LoadingOrData<T>, handleData: (CaptchaFragmentBinding, T) -> Unit) {
        val b = binding
        with(data) {
            value?.let { handleData(b, it) }
            b.fab.setLoading(isLoading())
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the keyboard reappears after returning to this screen.
        requireContext().showKeyboard(binding.input.inputEdit)
    }

}
