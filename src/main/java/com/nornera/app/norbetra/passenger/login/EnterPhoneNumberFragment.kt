/*
 * Collects the passenger's phone number during login, with a view-based layout around a Compose
 * phone field and all state kept in EnterPhoneNumberViewModel. The fragment builds that view model
 * from an injected factory and hands it the callback. It then sends toolbar, back, keyboard "done"
 * and button actions to the view model and draws its state. When the view model signals the picker
 * event, the fragment waits briefly and then asks Google Identity for a phone-number hint. A
 * picked number goes back through vm.phoneNumberPicked, and any failure focuses the field for
 * manual entry instead. Focus requests travel through requestFocusState, which PhoneInput uses as
 * an effect key.
 */
package com.nornera.app.norbetra.passenger.login

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.core.text.HtmlCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.transition.TransitionInflater
import by.kirich1409.viewbindingdelegate.viewBinding
import com.nornera.app.norbetra.passenger.Analytics
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.databinding.FragmentPhoneNumberBinding
import com.nornera.app.norbetra.passenger.injection.getPassengerComponent
import com.nornera.app.norbetra.passenger.util.SharedElement
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.norbetra.android.core.PasConfigClient
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.fragments.addBackPressedListener
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.theme.withThemedContent
import com.norbetra.android.core.utils.KeyboardUtils
import com.norbetra.android.core.utils.applyWindowInsets
import com.norbetra.android.core.utils.collectAsTransition
import com.norbetra.android.countryinfo.CountryInfoProvider
import javax.inject.Inject
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.useTestTags
import com.norbetra.android.countryinfo.CountryInfo
import com.norbetra.android.pas.feature.order.overview.form.PhoneEditableComponent

class EnterPhoneNumberFragment : LogFragment(R.layout.fragment_phone_number), SharedElement {

    companion object {

        private const val ARG_TRANSACTION_ANIMATION = "ARG_TRANSACTION_ANIMATION"

        /**
         * A null animation is allowed; transactionAnimation then reads null, and neither the
         * shared-element transition nor the toolbar fade is applied.
         */
        fun newInstance(animation: TransactionAnimation?): EnterPhoneNumberFragment =
            EnterPhoneNumberFragment().apply {
                // A freshly constructed fragment has no arguments, so a new Bundle is created
                // here.
                arguments = (arguments ?: Bundle()).apply {
                    putSerializable(ARG_TRANSACTION_ANIMATION, animation)
                }
            }
    }

    @Inject
    lateinit var analytics: Analytics

    /**
     * This is not injected, so the caller must assign it before onCreate; otherwise reading it
     * there throws UninitializedPropertyAccessException.
     */
    lateinit var callback: EnterPhoneNumberViewModel.Callback

    @Inject
    lateinit var pasConfigClient: PasConfigClient

    @Inject
    lateinit var vmFactory: EnterPhoneNumberViewModel.Factory

    // view model created from the injected factory with a saved state handle
    private val vm: EnterPhoneNumberViewModel by run {
        // The fragment is its own store owner, so the view model lives as long as this fragment's
        // ViewModelStore.
        val ownerProducer: () -> ViewModelStoreOwner = { this@EnterPhoneNumberFragment }
        val owner by lazy(LazyThreadSafetyMode.NONE) { ownerProducer() }
        createViewModelLazy(
            EnterPhoneNumberViewModel::class,
            storeProducer = { owner.viewModelStore },
            extrasProducer = {
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            },
            factoryProducer = {
                object : AbstractSavedStateViewModelFactory(this@EnterPhoneNumberFragment, null) {
                    /**
                     * The key and modelClass are ignored; the factory always returns the injected
                     * factory's instance, which is cast to the requested type.
                     */
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(
                        key: String,
                        modelClass: Class<T>,
                        handle: SavedStateHandle,
                    ): T = vmFactory.create(handle) as T
                }
            },
        )
    }

    /**
     * This is read from the arguments on every access, and is null when no arguments were set.
     */
    private val transactionAnimation: TransactionAnimation?
        get() = arguments?.getSerializable(ARG_TRANSACTION_ANIMATION) as TransactionAnimation?

    private val binding: FragmentPhoneNumberBinding by viewBinding(FragmentPhoneNumberBinding::bind)

    /**
     * Delayed posts run on the main thread, and onDestroyView clears them.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Zero means "no request"; each positive new value asks PhoneInput to focus the field once.
     */
    private val requestFocusState = mutableLongStateOf(0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the first vm access on the next line, because the lazy
        // factoryProducer reads vmFactory.
        getPassengerComponent().inject(this)
        vm.setCallback(callback)

        // The enter transition is set here in onCreate, before the view is created, so it applies
        // to this fragment's entry.
        if (transactionAnimation == TransactionAnimation.SHARED_ELEMENT) {
            sharedElementAnimation()
        }
        // System back follows the same path as the toolbar arrow.
        addBackPressedListener { vm.goBack() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // window insets
        binding.insetsWrapper.applyWindowInsets(
            WindowInsetsCompat.Type.systemBars() + WindowInsetsCompat.Type.ime(),
        )

        // toolbar clicks
        binding.toolbar.setNavigationOnClickListener {
            // The keyboard is hidden before leaving, so it does not stay open on the previous
            // screen.
            KeyboardUtils.hideKeyboard(activity, view)
            vm.goBack()
        }
        if (transactionAnimation == TransactionAnimation.SHARED_ELEMENT) {
            // The toolbar fades in over 600 ms, while the shared content moves over the 400 ms set
            // in sharedElementAnimation.
            binding.toolbar.alpha = 0f
            binding.toolbar.animate()
                .alpha(1f)
                .setDuration(600)
        }

        // set terms and conditions
        binding.termsAndConditions.text = HtmlCompat.fromHtml(
            getString(
                R.string.agree_with_terms_and_conditions,
                pasConfigClient.toSUrlPassenger,
                pasConfigClient.privacyPolicyUrlPassenger
            ),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        // Without LinkMovementMethod, the links built from the HTML string would show but would
        // not respond to taps.
        binding.termsAndConditions.movementMethod = LinkMovementMethod.getInstance()

        // floating action button
        binding.fab.init(
            R.drawable.arrow_right_24dp,
            { vm.confirmPhoneNumber() }
        )

        // collect the view state
        vm.stateFlow.collectAsTransition(this) { state ->
            binding.fab.setLoading(state.verifyInProgress)
        }

        // start hint picker intent when flow started
        vm.startPhoneNumberPickerIntent.observe(viewLifecycleOwner) {
            // time to show it when fragment is already shown
            handler.postDelayed({ startPhoneNumberIntent() }, 500)
        }

        setupPhoneInput()
    }

    override fun onDestroyView() {
        // A null token removes every pending post, including a queued startPhoneNumberIntent.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * This is created on first use in startPhoneNumberIntent, which needs the fragment to be
     * attached for requireContext.
     */
    private val signInClient: SignInClient by lazy(LazyThreadSafetyMode.NONE) {
        Identity.getSignInClient(requireContext())
    }


    /**
     * It is registered in the field initializer, which meets the Activity Result API rule that
     * launchers are registered before the fragment reaches STARTED.
     */
    private val hintLauncher = registerForActivityResult(
        contract = ActivityResultContracts.StartIntentSenderForResult(),
        callback = { result ->
            try {
                val signInClient = Identity.getSignInClient(requireContext())
                // This throws when the result holds no number, for example when the picker is
                // dismissed, so that case ends in the catch block.
                val phoneNumber = signInClient.getPhoneNumberFromIntent(result.data)

                vm.phoneNumberPicked(phoneNumber)

                analytics.logPhoneNumberSelectDialogSelected(selected = "numberSelected")
            } catch (ex: Exception) {
                Logger.datadog(event = "GetPhoneNumber", content = "Failed to get phone number from Intent", throwable = ex)

                analytics.logPhoneNumberSelectDialogSelected(selected = "selectFailed")
                // When no number could be picked, the user types it; focusing the field opens the
                // keyboard.
                focusPhoneNumberInput()

            }
        },
    )

    private fun startPhoneNumberIntent() {
        signInClient.getPhoneNumberHintIntent(GetPhoneNumberHintIntentRequest.builder().build())
            .addOnCompleteListener {
                // The task completes asynchronously, and launching or focusing after the fragment
                // is detached would fail.
                if (!isAdded) return@addOnCompleteListener

                if (it.isSuccessful && it.result != null) {
                    val pending = it.result!!

                    // launch the phone number picker
                    hintLauncher.launch(IntentSenderRequest.Builder(pending).build())
                } else {
                    // it.exception can be null here when the task succeeded with a null result;
                    // both cases fall back to manual entry.
                    Logger.datadog(event = "GetPhoneNumber", content = "Failed to get phone number Intent", throwable = it.exception)
                    // Build intent failed show keyboard
                    focusPhoneNumberInput()
                }
            }
    }

    private fun sharedElementAnimation() {
        // The platform move transition is used; if it inflates to null, no shared-element
        // transition is set.
        this.sharedElementEnterTransition = TransitionInflater.from(requireContext())
            .inflateTransition(android.R.transition.move)
            ?.also {
                // default duration is too short
                it.duration = 400
            }
    }

    /**
     * This must only be read while the view binding exists, because binding.contentLayout needs
     * the created view.
     */
    override val sharedElements: List<View> get() = listOf(binding.contentLayout)

    private fun setupPhoneInput() {
        // One provider is created per view setup and captured by the composition for country lists
        // and number lookups.
        val countryInfoProvider = CountryInfoProvider.create(requireContext())
        binding.phoneNumberComposeView.withThemedContent {
            // Each view-model state emission recomposes the input, and reading
            // requestFocusState.longValue here also recomposes it when a focus request is made.
            val state by vm.stateFlow.collectAsState()
            PhoneInput(
                phone = state.phoneNumber,
                countryInfo = state.countryInfo,
                phoneError = state.error,
                countryInfoProvider = countryInfoProvider,
                requestFocusValue = requestFocusState.longValue,
                onPhoneChanged = vm::phoneNumberChanged,
                onDone = { vm.confirmPhoneNumber() },
            )
        }
    }

    private fun focusPhoneNumberInput() {
        // Each call stores a new positive timestamp, so the LaunchedEffect key changes and focus
        // is requested again even after an earlier request; for example, two failures a second
        // apart give keys 1000 ms apart.
        requestFocusState.longValue = System.currentTimeMillis()
    }
}

/**
 * A stateless phone field with an error line, driven entirely by its parameters; requestFocusValue
 * works as a one-shot trigger keyed by its value.
 */
@Composable
internal fun PhoneInput(
    phone: String,
    countryInfo: CountryInfo,
    phoneError: StringHolder?,
    countryInfoProvider: CountryInfoProvider,
    requestFocusValue: Long,
    onPhoneChanged: (countryInfo: CountryInfo, number: String) -> Unit,
    onDone: () -> Unit
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // remember keeps the same requester across recompositions, so the modifier and the effect
    // refer to one object.
    val focusRequester = remember { FocusRequester() }
    // A positive request value focuses the field and opens the keyboard
    LaunchedEffect(requestFocusValue) {
        // The initial value 0 is skipped, so the field does not take focus on its first
        // composition; only values from focusPhoneNumberInput do.
        if (requestFocusValue > 0L) {
            focusRequester.requestFocus()
            keyboardController?.show()
        }
    }
    Column(
        modifier = Modifier.fillMaxWidth().useTestTags(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PhoneEditableComponent(
            modifier = Modifier.focusRequester(focusRequester),
            numberValue = phone,
            isError = phoneError != null,
            countryInfoValue = countryInfo,
            countryListProvider = countryInfoProvider::getAll,
            countryFromNumberProvider = countryInfoProvider::fromPhoneNumber,
            onChange = {
                onPhoneChanged(it.countryInfo, it.number)
                if (it.countryChanged && !it.numberChanged) {
                    // When only the country was changed, the keyboard is shown again so typing can
                    // continue.
                    keyboardController?.show()
                }
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Phone,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = { onDone() },
            )
        )

        // During the exit animation phoneError is already null, so the text briefly renders as an
        // empty string while it collapses.
        AnimatedVisibility(visible = phoneError != null) {
            Space(8.dp)

            Text(
                text = phoneError?.getString(LocalContext.current) ?: "",
                color = AppTheme.colors.fillError,
                style = AppTheme.typography.xSmall
            )
        }
    }
}
