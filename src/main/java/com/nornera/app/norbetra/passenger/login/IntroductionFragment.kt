/*
 * Shows the passenger sign-in introduction screen and sends phone, Google and Facebook sign-in
 * choices to IntroductionViewModel. Facebook results arrive through a LoginManager callback that
 * is registered when the fragment is constructed and tied to this fragment's CallbackManager. A
 * tap on the Facebook button first asks for an existing login status and starts an interactive
 * login only when that lookup fails or errors. The stored transaction animation chooses between a
 * shared-element move transition, set up in onCreate, and a constraint-based slide-in, started in
 * onViewCreated. The callback field must be assigned before onCreate runs, because onCreate copies
 * it into the view model.
 */
package com.nornera.app.norbetra.passenger.login

import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.transition.AutoTransition
import androidx.transition.TransitionInflater
import androidx.transition.TransitionManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.nornera.app.norbetra.passenger.Analytics
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.databinding.FragmentIntroductionBinding
import com.nornera.app.norbetra.passenger.injection.getPassengerComponent
import com.nornera.app.norbetra.passenger.util.SharedElement
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.LoginStatusCallback
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.theme.withThemedContent
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.core.utils.applyWindowInsets
import com.norbetra.android.core.utils.useTestTags
import com.norbetra.android.countryinfo.CountryInfo
import com.norbetra.android.countryinfo.CountryInfoProvider
import com.norbetra.android.pas.feature.order.overview.form.PhoneEditableComponent
import javax.inject.Inject

class IntroductionFragment :
  LogFragment(R.layout.fragment_introduction), SharedElement {

  companion object {
    private const val ARG_TRANSACTION_ANIMATION = "ARG_TRANSACTION_ANIMATION"

    /**
     * A null animation is stored as well, and neither when block below matches null, so no
     * animation runs.
     */
    fun newInstance(transactionAnimation: TransactionAnimation?) =
      IntroductionFragment().apply {
        // A freshly constructed fragment has no arguments yet, so a new Bundle is normally created
        // here.
        val bundle = arguments ?: Bundle()
        bundle.putSerializable(ARG_TRANSACTION_ANIMATION, transactionAnimation)
        arguments = bundle
      }
  }

  @Inject
  lateinit var vmFactory: ViewModelFactory<IntroductionViewModel>

  @Inject
  lateinit var analytics: Analytics

  /**
   * This is read in onCreate, so the creator must set it before the fragment is created, or that
   * read throws.
   */
  lateinit var callback: IntroductionViewModel.Callback

  private val viewModel by viewModels<IntroductionViewModel> { vmFactory }

  private val binding by viewBinding(FragmentIntroductionBinding::bind)

  /**
   * This instance is passed to logIn in normalLogin, which lets login results reach the callback
   * registered in init.
   */
  private val callbackManager = CallbackManager.Factory.create()

  private val FB_PERMISSIONS =
    listOf(
      "email",
      "public_profile"
    )

  /**
   * This is read from the arguments on each access, and the nullable cast gives null when the key
   * is absent.
   */
  private val transactionAnimation: TransactionAnimation?
    get() = arguments?.getSerializable(ARG_TRANSACTION_ANIMATION) as TransactionAnimation?

  init {
    // Cancelling does nothing, errors are reported to analytics, and a successful login hands its
    // token to the view model, the same call used when an existing login is found.
    LoginManager.getInstance()
      .registerCallback(
        callbackManager,
        object : FacebookCallback<LoginResult> {
          override fun onCancel() {}

          override fun onError(error: FacebookException) {
            analytics.event(error)
          }

          override fun onSuccess(result: LoginResult) {
            viewModel.resolveFacebookSignIn(result.accessToken)
          }
        }
      )
  }


  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Injection has to come before the next line, because the first access to viewModel builds it
    // from vmFactory.
    getPassengerComponent().inject(this)
    viewModel.callback = callback

    when (transactionAnimation) {
      TransactionAnimation.SHARED_ELEMENT -> sharedElementAnimation()
      else -> {} // do nothing
    }
  }


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.bottomLayout.applyWindowInsets(WindowInsetsCompat.Type.navigationBars())

    // The device's default country is shown in the phone field, and no other country data is
    // supplied to it.
    val defaultCountry = CountryInfoProvider.create(view.context).defaultCountry
    binding.phoneNumberComposeView.withThemedContent {
      PhoneInput(defaultCountry, { viewModel.onPhoneSignIn() })
    }
    binding.googleButton.setOnClickListener {
      viewModel.startGoogleSignIn(requireContext())
    }
    binding.facebookButton.setOnClickListener { showFacebookSignIn() }

    when (transactionAnimation) {
      TransactionAnimation.CUSTOM -> initialAnimation()
      else -> {} // do nothing
    }
  }

  private fun showFacebookSignIn() {
    val loginManager = LoginManager.getInstance()
    // This tries to reuse an existing Facebook login without showing any UI, and both onFailure
    // and onError fall back to an interactive login.
    loginManager.retrieveLoginStatus(
      requireContext(),
      object : LoginStatusCallback {
        override fun onCompleted(accessToken: AccessToken) {
          viewModel.resolveFacebookSignIn(accessToken)
        }

        override fun onFailure() {
          normalLogin(loginManager)
        }

        override fun onError(exception: Exception) {
          normalLogin(loginManager)
        }
      }
    )
  }

  private fun normalLogin(loginManager: LoginManager) {
    // Logging out first clears any cached session, so the following logIn always starts a new
    // interactive login. The cast requires the host activity to implement
    // ActivityResultRegistryOwner.
    loginManager.logOut()
    loginManager.logIn(
      requireActivity() as ActivityResultRegistryOwner,
      callbackManager,
      FB_PERMISSIONS
    )
  }

  /**
   * These views are exposed for a shared-element transition to another screen.
   */
  override val sharedElements: List<View> get() = listOf(
    binding.bottomLayout,
    binding.logo
  )


  @Composable
  private fun PhoneInput(
    countryInfo: CountryInfo,
    onClick: () -> Unit,
  ) {

    // The phone field itself is disabled; a clickable box laid over it
    // receives the clicks instead.
    Box(
      modifier = Modifier.height(IntrinsicSize.Max).useTestTags(),
      contentAlignment = Alignment.TopStart
    ) {
      // With an empty number, an empty country list, a null country lookup and a no-op onChange,
      // the component only displays the default country and cannot be edited.
      PhoneEditableComponent(
        numberValue = "",
        countryInfoValue = countryInfo,
        countryListProvider = { emptyList() },
        countryFromNumberProvider = { null },
        placeholder = {},
        onChange = {
          // do nothing
        },
        keyboardOptions = KeyboardOptions.Default,
        keyboardActions = KeyboardActions.Default,
        colors = OutlinedTextFieldDefaults.colors(
          focusedTextColor = AppTheme.colors.textPrimary,
          unfocusedTextColor = AppTheme.colors.textPrimary,
          errorTextColor = AppTheme.colors.textPrimary,
          disabledTextColor = AppTheme.colors.textPrimary,
          focusedContainerColor = Color.Transparent,
          unfocusedContainerColor = Color.Transparent,
          errorContainerColor = Color.Transparent,
          disabledContainerColor = Color.Transparent,
          focusedBorderColor = AppTheme.colors.fillBrand,
          unfocusedBorderColor = AppTheme.colors.fillBrand,
        ),
      )

      // The overlay fills the outer Box, which is sized to the field's intrinsic height, so a tap
      // anywhere on the field calls onClick.
      Box(
        modifier = Modifier
          .fillMaxSize()
          .clip(RoundedCornerShape(8.dp))
          .clipToBounds()
          .clickable(onClick = onClick)
      )
    }
  }


  private fun sharedElementAnimation() {
    val transition =
      TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.move)
    // If inflateTransition returns null, no shared-element enter transition is set.
    sharedElementEnterTransition = transition?.apply {
      duration = 400 // 400ms
    }
  }

  private fun initialAnimation() {
    // The end set captures the layout as it was inflated. The start set centres the logo
    // vertically at half the parent's width and moves the bottom layout's top edge to the parent's
    // bottom, which places it just off screen.
    val endConstraintSet = ConstraintSet().apply { clone(binding.root) }
    val startConstraintSet = ConstraintSet().apply {
      clone(binding.root)
      // setup start values for logo
      setVerticalBias(R.id.logo, 0.5f)
      constrainPercentWidth(R.id.logo, 0.5f)
      // setup start values for view with the buttons
      clear(R.id.bottom_layout, ConstraintSet.BOTTOM)
      connect(R.id.bottom_layout, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
    }

    // The start layout is applied at once. After 300 ms, the layout animates to the end set over
    // 400 ms and slows down as it finishes.
    startConstraintSet.applyTo(binding.root)
    binding.root.postDelayed({
      // If the view has been destroyed during the 300 ms delay, the animation is skipped and
      // binding is not touched.
      view ?: return@postDelayed
      TransitionManager.beginDelayedTransition(
        binding.root,
        AutoTransition().apply {
          duration = 400
          interpolator = DecelerateInterpolator()
        }
      )
      endConstraintSet.applyTo(binding.root)
    }, 300)
  }
}
