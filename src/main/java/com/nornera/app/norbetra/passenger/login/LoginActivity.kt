/*
 * Runs the login flow in one activity that shows one fragment at a time, chosen by the state the
 * view model emits. Each state maps to a fragment factory and a tag, and a fragment is created and
 * committed only when no fragment with that tag exists yet, with a slide or shared-element
 * transition taken from the state. Fragments get view model callbacks as they attach, so user
 * input goes back to the view model, which then emits the next state. While resumed, bus events
 * for server errors and connectivity show or hide dialogs, and each SMS-send signal from the login
 * client starts the SMS retriever.
 */
package com.nornera.app.norbetra.passenger.login

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.transition.AutoTransition
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.databinding.ActivityLoginBinding
import com.nornera.app.norbetra.passenger.injection.getPassengerComponent
import com.nornera.app.norbetra.passenger.util.SharedElement
import com.nornera.app.norbetra.passenger.view.Dialog
import com.nornera.app.norbetra.passenger.view.ErrorDialogHelper
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.norbetra.android.core.activity.BaseStateActivity
import com.norbetra.android.core.components.ProgressDialog
import com.norbetra.android.core.event.InternetAvailableEvent
import com.norbetra.android.core.event.NoInternetEvent
import com.norbetra.android.core.event.ServerErrorEvent
import com.norbetra.android.core.fragments.getTag
import com.norbetra.android.core.theme.withThemedContent
import com.norbetra.android.core.utils.KeyboardUtils
import com.squareup.otto.Bus
import com.squareup.otto.Subscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class LoginActivity : BaseStateActivity() {

    @Inject
    lateinit var errorDialogHelper: ErrorDialogHelper

    @Inject
    lateinit var bus: Bus

    @Inject
    lateinit var loginClient: LoginClient

    @Inject
    lateinit var vmFactory: LoginActivityViewModel.Factory

    /**
     * The saved-state factory hands the injected factory a SavedStateHandle, so the view model can
     * keep flow data across activity recreation.
     */
    private val viewModel: LoginActivityViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(this, null) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle,
            ): T {
                // The unchecked cast holds only while vmFactory.create returns a
                // LoginActivityViewModel, the only class this delegate asks for.
                return vmFactory.create(handle) as T
            }
        }
    }

    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first because the fields are used below and by the fragment callbacks.
        getPassengerComponent(this).inject(this)
        // enable edge to edge
        WindowCompat.setDecorFitsSystemWindows(window, false)
        enableEdgeToEdge()
        // The listener is registered before super.onCreate because fragments restored there attach
        // during that call and would otherwise miss their callbacks.
        supportFragmentManager.addFragmentOnAttachListener { _, fragment ->
            when (fragment) {
                is IntroductionFragment -> fragment.callback = viewModel.introductionCallback
                is EnterPhoneNumberFragment -> fragment.callback = viewModel.enterPhoneNumberCallback
                is CaptchaFragment -> fragment.callback = viewModel.captchaCallback
                is EnterVerificationCodeFragment -> fragment.callback = viewModel.enterVerificationCodeCallback
                is ProfileCompletionFragment -> fragment.callback = viewModel.profileCompletionCallback
                is NotificationPermissionFragment -> fragment.onBack = { viewModel.onBack() }
            }
        }
        super.onCreate(savedInstanceState)
        val binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        errorDialogHelper.init(this)
        // Observers also get the current value again after recreation, and the tag check in
        // replaceFragmentIfNotExist keeps that from adding a duplicate fragment.
        viewModel.state.observe(this) { replaceFragmentIfNotExist(state = it) }
        lifecycleScope.launch {
            // Each emission starts a new SMS retriever. Collection ends when lifecycleScope is
            // cancelled at destroy.
            loginClient.willSendSMSFlow.collect {
                SmsRetriever.getClient(this@LoginActivity).startSmsRetriever()
            }
        }
        // The progress overlay follows progressCounter from the base activity, so any counted work
        // shows it.
        binding.composeView.withThemedContent {
            ProgressDialog(isShown = progressCounter.isShown.collectAsStateWithLifecycle().value)
        }
    }

    /**
     * No-op, because screen changes come from the view model observer and not from the base state
     * handling.
     */
    override fun handleStateChangeImpl() = Unit

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onResume() {
        super.onResume()
        // Registering on resume and unregistering on pause keeps the pair balanced and limits
        // error dialogs to the foreground.
        bus.register(this)
    }

    override fun onPause() {
        super.onPause()
        bus.unregister(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up button hides the keyboard before going back. It still returns the
        // superclass result.
        if (item.itemId == android.R.id.home) {
            currentFocus?.let {
                KeyboardUtils.hideKeyboard(this, it.windowToken)
            }
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun replaceFragmentIfNotExist(state: LoginActivityViewModel.State) {
        // Each branch pairs a lambda with a tag, so a fragment is built only when no fragment with
        // that tag exists.
        val fragmentData = when (state) {
            is LoginActivityViewModel.State.Introduction -> (
                { IntroductionFragment.newInstance(state.transactionAnimation) } to IntroductionFragment::class.getTag()
            )
            is LoginActivityViewModel.State.EnterPhoneNumber ->(
                { EnterPhoneNumberFragment.newInstance(state.transactionAnimation) } to EnterPhoneNumberFragment::class.getTag()
            )
            is LoginActivityViewModel.State.ShowCaptchaScreen-> ({ CaptchaFragment() } to CaptchaFragment::class.getTag())
            is LoginActivityViewModel.State.EnterVerificationCode -> ({ EnterVerificationCodeFragment() } to EnterVerificationCodeFragment::class.getTag())
            is LoginActivityViewModel.State.ProfileCompletion -> ({ ProfileCompletionFragment() } to ProfileCompletionFragment::class.getTag())
            is LoginActivityViewModel.State.NotificationPermissionScreen -> { ({ NotificationPermissionFragment() } to NotificationPermissionFragment::class.getTag()) }
        }
        // For example, if EnterPhoneNumber is emitted twice, the second lookup finds the tagged
        // fragment and no transaction runs.
        val fragment = supportFragmentManager.findFragmentByTag(fragmentData.second)
        if (fragment == null) {
            fragmentData.first().let {
                supportFragmentManager.beginTransaction().apply {
                    // Custom animations apply only to operations added after them, so they are set
                    // before replace.
                    setAnimation(this, it, state.transactionAnimation)
                    replace(R.id.fragment_container, it, fragmentData.second)
                    // commit is asynchronous, so the new fragment attaches after this method
                    // returns.
                    commit()
                }
            }
        }
    }

    private fun setAnimation(
        fragmentTransaction: FragmentTransaction,
        fragment: Fragment,
        transactionAnimation: TransactionAnimation?,
    ) {
        @Suppress("UNCHECKED_CAST")
        when (transactionAnimation) {
            // Moving forward slides the new screen in from the right and the old one out to the
            // left.
            TransactionAnimation.MOVE_NEXT -> {
                fragmentTransaction.setCustomAnimations(
                    R.anim.appear_from_right,
                    R.anim.disappear_to_left,
                )
            }

            // Moving back mirrors the forward slide.
            TransactionAnimation.MOVE_BACK -> {
                fragmentTransaction.setCustomAnimations(
                    R.anim.appear_from_left,
                    R.anim.disappear_to_right,
                )
            }

            TransactionAnimation.SHARED_ELEMENT -> {
                // The transaction is not committed yet, so the container still holds the outgoing
                // fragment, which is the source of the shared views.
                val currentFragment =
                    supportFragmentManager.findFragmentById(R.id.fragment_container)
                val currentSharedElements =
                    (currentFragment as? SharedElement)?.sharedElements

                // Views without a transition name are skipped, since addSharedElement needs a name
                // to match on the incoming fragment.
                currentSharedElements?.forEach { sharedElement ->
                    ViewCompat.getTransitionName(sharedElement)?.let { transitionName ->
                        fragmentTransaction.addSharedElement(sharedElement, transitionName)
                    }
                }

                // The incoming fragment animates the matched views with an AutoTransition.
                fragment.sharedElementEnterTransition = AutoTransition()
            }

            else -> {
                // Do nothing
            }
        }
    }

    @Subscribe
    fun onServerErrorEvent(event: ServerErrorEvent) {
        // The server's error code is passed on to the dialog.
        errorDialogHelper.show(Dialog.ServerErrorDialog(code = event.code))
    }

    @Subscribe
    fun onNoInternetEvent(event: NoInternetEvent) {
        errorDialogHelper.show(dialog = Dialog.NoInternetDialog)
    }

    @Subscribe
    fun onInternetAvailable(event: InternetAvailableEvent) {
        // When connectivity returns, this hides the dialog opened by onNoInternetEvent.
        errorDialogHelper.hide(dialog = Dialog.NoInternetDialog)
    }
}
