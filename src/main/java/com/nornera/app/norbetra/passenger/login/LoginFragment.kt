/*
 * Hosts the login flow as a container that swaps one child screen at a time to match the view
 * model's state. onCreate injects dependencies and connects each child fragment's callbacks to the
 * view model as it attaches. onViewCreated observes the state and passes it to
 * replaceFragmentIfNotExist, which picks a factory and tag for that state and commits a replace
 * only when no fragment with that tag exists. setAnimation chooses the transition for that
 * replace. The fragment also collects server-error, connectivity and SMS-sending events to show or
 * hide dialogs and to start the SMS retriever.
 */
package com.nornera.app.norbetra.passenger.login

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.transition.AutoTransition
import by.kirich1409.viewbindingdelegate.viewBinding
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.databinding.FragmentLoginBinding
import com.nornera.app.norbetra.passenger.injection.getPassengerComponent
import com.nornera.app.norbetra.passenger.util.SharedElement
import com.nornera.app.norbetra.passenger.view.Dialog
import com.nornera.app.norbetra.passenger.view.ErrorDialogHelper
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.norbetra.android.core.connectivity.ConnectionState
import com.norbetra.android.core.connectivity.ConnectionStateProvider
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.fragments.getTag
import com.norbetra.android.core.server.v3.ServerErrorHandler
import com.norbetra.android.core.utils.collectAsTransition
import com.norbetra.android.core.utils.stateViewModels
import javax.inject.Inject

class LoginFragment : LogFragment(R.layout.fragment_login) {

    companion object {
        const val TAG = "LoginFragment"
    }

    @Inject lateinit var vmFactory: LoginViewModel.Factory
    /**
     * Created lazily through the injected factory, so it must not be read before inject runs in
     * onCreate.
     */
    private val viewModel: LoginViewModel by stateViewModels { vmFactory.create(it) }

    private val binding by viewBinding(FragmentLoginBinding::bind)

    @Inject lateinit var serverErrorHandler: ServerErrorHandler
    @Inject lateinit var connectionStateProvider: ConnectionStateProvider
    @Inject lateinit var loginClient: LoginClient
    @Inject lateinit var errorDialogHelper: ErrorDialogHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first because the attach listener and later steps read vmFactory and the
        // other injected fields.
        getPassengerComponent().inject(this)
        // The listener is registered before super.onCreate so that children restored from saved
        // state also get their callbacks when they reattach. NotificationPermissionFragment gets
        // only an onBack lambda that forwards to the view model.
        childFragmentManager.addFragmentOnAttachListener { _, fragment ->
            when (fragment) {
                is IntroductionFragment -> fragment.callback = viewModel.introductionCallback
                is EnterPhoneNumberFragment -> fragment.callback = viewModel.enterPhoneNumberCallback
                is CaptchaFragment -> fragment.callback = viewModel.captchaCallback
                is EnterVerificationCodeFragment -> fragment.callback = viewModel.enterVerificationCodeCallback
                is ProfileCompletionFragment -> fragment.callback = viewModel.profileCompletionCallback
                is NotificationPermissionFragment -> fragment.onBack = {
                    viewModel.onBack()
                }
            }
        }
        super.onCreate(savedInstanceState)

        // The helper is initialised here, before onViewCreated starts the collectors that show
        // dialogs through it.
        errorDialogHelper.init(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every emission goes through replaceFragmentIfNotExist, including the value delivered
        // again when the view is recreated. The tag check there turns that repeat into a no-op.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            replaceFragmentIfNotExist(state)
        }

        // Each server error is shown as a dialog carrying its code.
        serverErrorHandler.eventFlow.collectAsTransition(this) {
            errorDialogHelper.show(Dialog.ServerErrorDialog(it.code))
        }
        connectionStateProvider.eventFlow.collectAsTransition(this) {
            // Connected hides the no-internet dialog and Disconnected shows it, so the dialog
            // follows the latest connectivity event.
            when (it) {
                ConnectionState.Connected -> errorDialogHelper.hide(Dialog.NoInternetDialog)
                ConnectionState.Disconnected -> errorDialogHelper.show(Dialog.NoInternetDialog)
            }
        }

        loginClient.willSendSMSFlow.collectAsTransition(this) {
            // The retriever is started on each emission, so it is listening before the
            // verification SMS arrives.
            SmsRetriever.getClient(requireContext()).startSmsRetriever()
        }
    }

    private fun replaceFragmentIfNotExist(state: LoginViewModel.State) {
        // Each branch pairs a lambda with a tag, so the fragment is built only when it is actually
        // needed. Because the when is used as an expression, it must cover every State; a new
        // state needs its own branch here. Only the introduction and phone-number screens receive
        // the transition animation.
        val (getFragment, tag) = when (state) {
            is LoginViewModel.State.Introduction -> Pair(
                { IntroductionFragment.newInstance(state.transactionAnimation) },
                IntroductionFragment::class.getTag(),
            )

            is LoginViewModel.State.EnterPhoneNumber -> Pair(
                { EnterPhoneNumberFragment.newInstance(state.transactionAnimation) },
                EnterPhoneNumberFragment::class.getTag(),
            )

            is LoginViewModel.State.ShowCaptchaScreen -> Pair(
                { CaptchaFragment() },
                CaptchaFragment::class.getTag(),
            )

            is LoginViewModel.State.EnterVerificationCode -> Pair(
                { EnterVerificationCodeFragment() },
                EnterVerificationCodeFragment::class.getTag(),
            )

            is LoginViewModel.State.ProfileCompletion -> Pair(
                { ProfileCompletionFragment() },
                ProfileCompletionFragment::class.getTag(),
            )

            is LoginViewModel.State.NotificationPermissionScreen -> Pair(
                { NotificationPermissionFragment() },
                NotificationPermissionFragment::class.getTag(),
            )
        }
        // For example, if EnterPhoneNumber is emitted again while that screen is shown, nothing is
        // committed, and the existing fragment keeps its input.
        if (childFragmentManager.findFragmentByTag(tag) == null) {
            val fragment = getFragment()
            val transaction = childFragmentManager.beginTransaction()
            // The animation is set before replace, because custom animations apply only to
            // operations added after the call.
            setAnimation(transaction, fragment, state.transactionAnimation)

            transaction.replace(R.id.fragment_container, fragment, tag)
            transaction.commit()
        }
    }

    private fun setAnimation(
        transaction: FragmentTransaction,
        fragment: Fragment,
        transactionAnimation: TransactionAnimation?,
    ) {
        // A null value, or any value without a branch, leaves the replace without animation.
        when (transactionAnimation) {
            TransactionAnimation.MOVE_NEXT -> {
                transaction.setCustomAnimations(
                    R.anim.appear_from_right,
                    R.anim.disappear_to_left,
                )
            }
            TransactionAnimation.MOVE_BACK -> {
                transaction.setCustomAnimations(
                    R.anim.appear_from_left,
                    R.anim.disappear_to_right,
                )
            }
            TransactionAnimation.SHARED_ELEMENT -> {
                // This lookup runs before the replace is added, so it finds the outgoing screen.
                // Only views that have a transition name are paired.
                val currentFragment = childFragmentManager.findFragmentById(R.id.fragment_container)
                currentFragment?.let {
                    (it as? SharedElement)?.sharedElements?.forEach { view ->
                        ViewCompat.getTransitionName(view)?.let { name ->
                            transaction.addSharedElement(view, name)
                        }
                    }
                }

                // The incoming fragment animates the matched shared views with an AutoTransition.
                fragment.sharedElementEnterTransition = AutoTransition()
            }
            else -> {}
        }
    }
}
