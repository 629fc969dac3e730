/*
 * Shows the passenger's profile: name, email and phone rows, appearance and language settings, a
 * Compose list of named places and the profile photo, plus sign-out behind a confirmation dialog.
 * Dependencies are injected in onCreate, before onViewCreated reads any of them. onViewCreated
 * wires click listeners that push edit or settings screens onto the parent fragment manager's back
 * stack, then observes the view model's state and image URL to fill the rows. The language is
 * refreshed on every resume, and the sign-out dialog handler is built last in onViewCreated.
 */
package com.nornera.app.norbetra.passenger.profile

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Modifier
import androidx.core.view.WindowInsetsCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import com.nornera.app.norbetra.passenger.Analytics
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.appearance.AppAppearanceFragment
import com.nornera.app.norbetra.passenger.databinding.FragmentProfileBinding
import com.nornera.app.norbetra.passenger.fragment.FragmentOperator
import com.nornera.app.norbetra.passenger.injection.getPassengerComponent
import com.nornera.app.norbetra.passenger.language.AppLanguageFragment
import com.nornera.app.norbetra.passenger.util.PhotoUploader
import com.norbetra.android.core.user.SignOutClient
import com.norbetra.android.core.utils.launchWhenVisible
import com.norbetra.android.pas.profile.screens.appearance.resId
import com.norbetra.android.pas.profile.screens.language.displayNameInItsLanguageOrFollowSystem
import com.norbetra.android.pas.profile.screens.profile.NamedPlaceItem
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.norbetra.android.core.app.FeatureFlagHelper
import com.norbetra.android.core.dialog.AlertDialogHandler
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.mvi.collectStateWithLifecycle
import com.norbetra.android.core.mvi.getOnEvent
import com.norbetra.android.core.theme.withThemedContent
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.core.utils.applyWindowInsets
import com.norbetra.android.core.utils.useTestTags
import com.norbetra.android.core.utils.viewModelFactory
import javax.inject.Inject

class ProfileFragment : LogFragment(R.layout.fragment_profile) {

    @Inject
    internal lateinit var vmFactory: ViewModelFactory<ProfileViewModel>
    /**
     * Built lazily from the injected factory, so it must not be read before inject runs in
     * onCreate; reading the lateinit vmFactory earlier throws.
     */
    private val vm by viewModelFactory { vmFactory }

    @Inject
    lateinit var signOutClient: SignOutClient

    @Inject
    lateinit var featureFlagHelper: FeatureFlagHelper

    @Inject
    lateinit var photoUploader: PhotoUploader

    @Inject
    lateinit var analytics: Analytics

    /**
     * Stays null until initConfirmSignOutDialog runs at the end of onViewCreated. Callers use ?.
     * so a tap before then shows nothing.
     */
    private var confirmSignOutOutDialogHandler: AlertDialogHandler? = null

    private val binding: FragmentProfileBinding by viewBinding(FragmentProfileBinding::bind)
    /**
     * Lazy, so parentFragmentManager is read only on first use, when the fragment is already
     * attached.
     */
    private val fragmentOperator by lazy { FragmentOperator(parentFragmentManager) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before onViewCreated, which reads vm, photoUploader and signOutClient.
        getPassengerComponent().inject(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so returning from a pushed screen such as AppLanguageFragment asks
        // the view model to update the language again.
        vm.updateLanguage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pads the root by the system bar insets so the content does not sit under the status or
        // navigation bars.
        binding.root.applyWindowInsets(WindowInsetsCompat.Type.systemBars())
        binding.toolbar.setNavigationOnClickListener { fragmentOperator.goBack() }
        binding.profileImage.setOnClickListener { photoUploader.showPictureChooserDialog(activity as Activity) }
        binding.nameItem.setOnClickListener {
            // Each edit or settings screen is added to the back stack, so the toolbar's goBack
            // returns to this profile screen.
            fragmentOperator.add(
                fragment = EditNameFragment(),
                addToStack = true,
                animation = FragmentOperator.TransitionAnimation.APPEAR_FROM_LEFT,
            )
        }
        binding.emailItem.setOnClickListener {
            fragmentOperator.add(
                fragment = EditEmailFragment(),
                addToStack = true,
                animation = FragmentOperator.TransitionAnimation.APPEAR_FROM_LEFT,
            )
        }
        binding.signOutItem.setOnClickListener { confirmSignOutOutDialogHandler?.show() }
        binding.appAppearanceItem.setOnClickListener {
            fragmentOperator.add(
                fragment = AppAppearanceFragment(),
                addToStack = true,
                animation = FragmentOperator.TransitionAnimation.APPEAR_FROM_LEFT,
            )
        }
        binding.appLanguageItem.setOnClickListener {
            fragmentOperator.add(
                fragment = AppLanguageFragment(),
                addToStack = true,
                animation = FragmentOperator.TransitionAnimation.APPEAR_FROM_LEFT,
            )
        }

        // The state is read inside the composable, so the list recomposes when namedPlaces
        // changes. Each place becomes one NamedPlaceItem, and a click sends a NamedPlaceClick
        // event to the view model.
        binding.namedPlaces.withThemedContent {
            val state = vm.collectStateWithLifecycle().value
            val onEvent = vm.getOnEvent()
            Column(modifier = Modifier.useTestTags()) {
                state.namedPlaces.forEach {
                    NamedPlaceItem(data = it, onEvent = { onEvent(ProfileEvent.NamedPlaceClick(it)) })
                }
            }
        }

        // Bound to the view lifecycle, so the observer is removed when the view is destroyed while
        // the fragment lives on. A null fullName or phoneNumber leaves the row's previous text in
        // place, while the email row is always overwritten.
        vm.liveState.observe(viewLifecycleOwner) { state ->
            binding.appAppearanceItem.secondLine = getString(state.currentAppAppearanceMode.resId)
            binding.appLanguageItem.secondLine = state.currentLocale.displayNameInItsLanguageOrFollowSystem.getString(requireContext())

            state.fullName?.let { binding.nameItem.firstLine = it }
            binding.emailItem.firstLine = state.contactEmail.getString(requireContext())
            state.phoneNumber?.let { binding.phoneNumberItem.firstLine = it }
        }

        vm.profileImage.observe(viewLifecycleOwner) { image ->
            updateProfilePicture(image)
        }

        // Must run after the listeners are set, because the sign-out click reads the handler only
        // when tapped.
        initConfirmSignOutDialog()
    }

    private fun initConfirmSignOutDialog() {
        // Shown through parentFragmentManager under a fixed dialog name. Only the positive button
        // carries an action. Cancel only has text and colour.
        confirmSignOutOutDialogHandler = AlertDialogHandler(
            dialogName = "confirmSignOutOutDialog",
            fragmentManager = parentFragmentManager,
            config = AlertDialogHandler.Config(
                title = getString(R.string.sign_out_dialog_title),
                positiveButton = AlertDialogHandler.Config.Button(
                    text = getString(R.string.sign_out_short),
                    textColorRes = R.color.fill_error
                ) {
                    launchWhenVisible {
                        val signedOut = signOutClient.signOut()
                        // Ask again when signing out did not succeed
                        if (!signedOut) {
                            confirmSignOutOutDialogHandler?.show()
                        }
                    }
                },
                negativeButton = AlertDialogHandler.Config.Button(
                    text = getString(R.string.common_cancel),
                    textColorRes = R.color.text_brand,
                )
            )
        )
    }

    private fun updateProfilePicture(profileImageUrl: String?) {
        // A null URL shows the empty avatar at once. Otherwise Glide loads the URL tied to this
        // fragment's lifecycle, circle-crops it and falls back to the same avatar if the load
        // fails.
        if (profileImageUrl == null) {
            binding.profileImage.setImageResource(R.drawable.empty_user_avatar)
        } else {
            val options = RequestOptions.errorOf(R.drawable.empty_user_avatar).circleCrop()
            Glide.with(this)
                .load(profileImageUrl)
                .apply(options)
                .into(binding.profileImage)
        }
    }
}
