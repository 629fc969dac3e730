/*
 * Lets the passenger pick the place for a home, work or custom shortcut, either by searching in a
 * list inside a bottom sheet or by moving a pin on a map. The caller builds it through
 * createInstance, which stores a Params bundle that the lazy fields read back and that onCreate
 * passes to the view model. onViewCreated builds the map layers, adds the input and list child
 * fragments, and ties bottom sheet states to the view model's mode. It then renders each emitted
 * ViewState by comparing it with lastViewState, so address text, sheet position and analytics
 * change only when their part of the state differs. Confirmed places and exits are reported
 * through chooseShortcutListener, which the host must assign before any click or back event
 * reaches it.
 */
package com.nornera.app.norbetra.passenger.order.shortcuts

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.nornera.app.norbetra.common.geo.AddressType
import com.nornera.app.norbetra.common.util.Util
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.databinding.FragmentChooseShortcutBinding
import com.nornera.app.norbetra.passenger.injection.getPassengerComponent
import com.nornera.app.norbetra.passenger.order.CreateOrderAnalytics
import com.nornera.app.norbetra.passenger.order.choosePlaces.ChoosePlacesListFragment
import com.nornera.app.norbetra.passenger.order.models.ShortcutPlace
import com.nornera.app.norbetra.passenger.order.shortcuts.ChooseShortcutViewModel.AddressResolveState
import com.nornera.app.norbetra.passenger.order.shortcuts.ChooseShortcutViewModel.Mode
import com.nornera.app.norbetra.passenger.order.shortcuts.ChooseShortcutViewModel.ViewState
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.norbetra.android.core.location.LocationProvider
import com.norbetra.android.core.map.BasicMapController
import com.norbetra.android.core.map.BasicMapLayer
import com.norbetra.android.base.map.CurrentLocationController
import com.norbetra.android.base.map.CurrentLocationLayer
import com.norbetra.android.base.map.MapOverlayLayer
import com.norbetra.android.base.map.PinController
import com.norbetra.android.base.map.PinController.PinIcons
import com.norbetra.android.base.map.PinLayer
import com.norbetra.android.core.map.init
import com.norbetra.android.core.permissions.LocationPermissionsManager
import com.norbetra.android.core.utils.splitAddress
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.fragments.addBackPressedListener
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.navigation.BottomSheetState
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.pas.feature.order.data.Shortcut
import com.norbetra.android.utils.invisible
import com.norbetra.android.utils.visible
import kotlinx.parcelize.Parcelize
import javax.inject.Inject

/**
 * Owns no selection state itself: the view model decides mode and candidate address, and this
 * fragment only forwards input events to it and renders what comes back.
 */
class ChooseShortcutFragment : LogFragment(R.layout.fragment_choose_shortcut) {

    private val binding by viewBinding(FragmentChooseShortcutBinding::bind)

    @Inject
    lateinit var vmFactory: ViewModelFactory<ChooseShortcutViewModel>
    private val viewModel: ChooseShortcutViewModel by viewModels { vmFactory }

    @Inject
    lateinit var basicMapController: BasicMapController
    private lateinit var bottomSheet: BottomSheetBehavior<*>

    @Inject
    lateinit var createOrderAnalytics: CreateOrderAnalytics

    /**
     * All three fields cast the same "ASSISTED_KEY" argument to Params, so a fragment not built
     * through createInstance throws here on first access; lazy makes each read happen once.
     */
    private val mode: Mode by lazy { (arguments?.get("ASSISTED_KEY") as Params).mode }
    private val shortcut: Shortcut by lazy { (arguments?.get("ASSISTED_KEY") as Params).shortcut }
    internal val addressType: AddressType by lazy { (arguments?.get("ASSISTED_KEY") as Params).addressType }

    private val pinController = PinController()
    @Inject
    lateinit var currentLocationController: CurrentLocationController
    @Inject
    lateinit var locationProvider: LocationProvider
    @Inject
    lateinit var permissionProvider: LocationPermissionsManager

    /**
     * lateinit with no default, so any confirm or cancel event that arrives before the host
     * assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var chooseShortcutListener: ChooseShortcutListener

    /**
     * Looked up by tag on every access, and the as-cast throws when no fragment with this tag is
     * attached, so it is only usable once the child has been added.
     */
    private val choosePlaceInputFragment: ChooseShortcutInputFragment
        get() = childFragmentManager.findFragmentByTag("ChooseShortcutInputFragment") as ChooseShortcutInputFragment

    private val choosePlaceListFragment: ChoosePlacesListFragment
        get() = childFragmentManager.findFragmentByTag("ChoosePlacesListFragment") as ChoosePlacesListFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so vmFactory is set before viewModel is first touched two lines
        // below.
        getPassengerComponent().inject(this)
        super.onCreate(savedInstanceState)
        viewModel.init(mode, shortcut, addressType)
        // Back does not pop the fragment directly; the fragment leaves only when the view model
        // emits cancelChooseShortcut, whose observer calls chooseShortcutListener.onBack.
        addBackPressedListener {
            viewModel.onBack()
        }
    }

    @SuppressLint("MissingPermission")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Once the map is ready, the base layer is built, then an overlay layer that hosts both
        // the pin layer and the current-location layer.
        binding.mapView.init(this, savedInstanceState) { map ->
            BasicMapLayer(requireContext(), this@ChooseShortcutFragment, map, basicMapController, "shortcut", permissionProvider)
            val overlayLayer = MapOverlayLayer(binding.mapView, this@ChooseShortcutFragment, basicMapController)
            PinLayer(overlayLayer, this@ChooseShortcutFragment, pinController, basicMapController)
            CurrentLocationLayer(overlayLayer, currentLocationController)
        }

        showInputFragment()
        showListFragment()

        binding.toolbar.setNavigationOnClickListener {
            viewModel.onBack()
        }
        binding.backButton.setOnClickListener {
            viewModel.onBack()
        }
        // confirmButton and doneButton run the same confirmation; the viewState observer enables
        // the first only for a Resolved or Confirmed candidate and shows the second only for
        // Confirmed.
        binding.confirmButton.setOnClickListener {
            viewModel.confirmPlaceFromMap {
                chooseShortcutListener.onShortcutConfirmed(it, addressType)
            }
        }
        binding.doneButton.setOnClickListener {
            viewModel.confirmPlaceFromMap {
                chooseShortcutListener.onShortcutConfirmed(it, addressType)
            }
        }
        // The map padding depends on measured sizes, so it is computed at the first layout pass,
        // and the listener removes itself so the work runs once.
        binding.inputFragmentContainer.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {

            override fun onGlobalLayout() {
                // A layout callback can still arrive after the view is destroyed; touching binding
                // then would fail.
                if (this@ChooseShortcutFragment.view == null)
                    return

                binding.inputFragmentContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Subtracting translationY gives the container's resting top, so the padding stays
                // the same even if the container is currently shifted. Example: y 240,
                // translationY 40, height 120 gives 200 + 120 = 320.
                val topPadding = (binding.inputFragmentContainer.y.toInt() - binding.inputFragmentContainer.translationY).toInt() + binding.inputFragmentContainer.measuredHeight
                val bottomPadding = binding.confirmButtonLayout.measuredHeight
                basicMapController.setMapPadding(topPadding, bottomPadding, ChooseShortcutFragment::class)
                // Recentering after the padding is set keeps the pin inside the strip between the
                // input and the confirm button.
                viewModel.recenterView()
            }
        })

        bottomSheet = BottomSheetBehavior.from(binding.chooseLocationBottomSheet)
        bottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
        bottomSheet.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                if (this@ChooseShortcutFragment.view == null)
                    return

                // Fades in only over the last third of the slide. Example: offset 1 gives 1,
                // offset 0.67 gives about 0, offset 0.5 gives -0.5, which max clamps to 0.
                val percentage = 1f - (1f - slideOffset) * 3
                val backgroundAlpha = Math.max(percentage, 0f)
                binding.background.alpha = backgroundAlpha
                binding.toolbarWrapper.alpha = backgroundAlpha

                val translation = resources.getDimension(R.dimen.input_translation_distance)
                // Keeps the shift between 0 and the full input_translation_distance, matching the
                // value the LIST branch below sets outright.
                binding.inputFragmentContainer.translationY = Math.min(Math.max(0f, percentage * translation), translation)
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Settled sheet states become view model modes, which come back through viewState;
                // dragging only clears input focus.
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        viewModel.changeMode(Mode.LIST)
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        viewModel.changeMode(Mode.MAP)
                    }
                    BottomSheetBehavior.STATE_DRAGGING -> {
                        choosePlaceInputFragment.removeFocus()
                    }
                }
                Logger.logcat("bottomSheet newState: ${BottomSheetState.from(newState)}", this@ChooseShortcutFragment::class, 2)
            }
        })

        viewModel.listData.observe(viewLifecycleOwner) {
            choosePlaceListFragment.updateData(it)
        }
        viewModel.showLoading.observe(viewLifecycleOwner) { loading ->
            choosePlaceInputFragment.showLoading(loading)
        }

        viewModel.cancelChooseShortcut.observe(viewLifecycleOwner) {
            chooseShortcutListener.onBack()
        }
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            Log.d("chooseplaces", viewState.toString())
            // The address text is rewritten only when the candidate differs from the last one
            // rendered, so an unrelated state change does not overwrite what the input shows.
            if (lastViewState?.shortcutCandidate != viewState.shortcutCandidate) {
                when (val shortcutCandidate = viewState.shortcutCandidate) {
                    is AddressResolveState.Resolved -> {
                        // Only the first part returned by splitAddress is shown in the input.
                        choosePlaceInputFragment.updateAddress(splitAddress(shortcutCandidate.result.locationAndAddress.address).first)
                    }
                    is AddressResolveState.Confirmed -> {
                        choosePlaceInputFragment.updateAddress(splitAddress(shortcutCandidate.result.locationAndAddress.address).first)
                    }
                    AddressResolveState.Resolving -> {
                        choosePlaceInputFragment.updateAddress(getString(R.string.loading))
                    }
                    null -> Unit
                }
            }
            // Input stays disabled for as long as the address is Resolving.
            val disableInput = viewState.shortcutCandidate is AddressResolveState.Resolving
            choosePlaceInputFragment.enable(!disableInput)

            // On the first emission lastViewState is null, so the mode block always runs once per
            // view.
            if (lastViewState?.mode != viewState.mode) {
                if (viewState.mode == Mode.LIST) {
                    choosePlaceListFragment.scrollToTop()
                    choosePlaceInputFragment.selectAll()
                }
                // LIST expands the sheet, makes the background and toolbar fully opaque and
                // clickable, and shifts the input down. MAP reverses all of these. UNDEFINED
                // leaves the sheet, alphas and translation as they are.
                when (viewState.mode) {
                    Mode.LIST -> {
                        bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
                        choosePlaceInputFragment.selectAll()
                        binding.background.isClickable = true

                        binding.background.alpha = 1f
                        binding.toolbarWrapper.alpha = 1f

                        val translation = resources.getDimension(R.dimen.input_translation_distance)
                        binding.inputFragmentContainer.translationY = translation
                    }
                    Mode.MAP -> {
                        bottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
                        choosePlaceInputFragment.removeFocus()
                        binding.background.isClickable = false

                        binding.background.alpha = 0f
                        binding.toolbarWrapper.alpha = 0f
                        binding.inputFragmentContainer.translationY = 0f
                    }
                    Mode.UNDEFINED -> {
                        choosePlaceInputFragment.removeFocus()
                        binding.background.isClickable = false
                    }
                }
                // Runs before lastViewState is replaced below, so logModeChange still sees the
                // previous mode.
                logModeChange(viewState.mode)
            }


            binding.confirmButton.isEnabled = viewState.shortcutCandidate is AddressResolveState.Resolved ||
                    viewState.shortcutCandidate is AddressResolveState.Confirmed

            binding.doneButton.visible(viewState.shortcutCandidate is AddressResolveState.Confirmed)

            lastViewState = viewState
        }

        // Pushed after all observers are registered, so the first resulting state is rendered.
        viewModel.changeMode(mode)

        // In LIST mode the confirm bar is hidden for 500 ms, then shown only if the view still
        // exists.
        if (mode == Mode.LIST) {
            binding.confirmButtonLayout.invisible()
            view.postDelayed({
                if (this@ChooseShortcutFragment.view != null) {
                    binding.confirmButtonLayout.visible()
                }
            }, 500)
        }

        // The shortcut type selects the pin icons, toolbar title and confirm text.
        when (shortcut.type) {
            Shortcut.Type.HOME -> initHomeScreen()
            Shortcut.Type.WORK -> initWorkScreen()
            Shortcut.Type.CUSTOM -> initCustomScreen()
        }
    }

    /**
     * The state rendered last; null before the first emission and reset in onDestroyView, so a
     * recreated view renders every part again.
     */
    private var lastViewState: ViewState? = null

    /**
     * Wiring happens as each child attaches, so a child restored by the fragment manager also gets
     * the listener.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)

        if (childFragment is ChooseShortcutInputFragment) {
            childFragment.choosePlacesInputListener = (object : ChooseShortcutInputFragment.ChooseShortcutInputListener {
                override fun onInputSelected() {
                    viewModel.onInputSelected()
                }

                override fun onInputTextChanged(text: String) {
                    viewModel.onSearchTextChanged(text)
                }
            })
        }
    }

    private fun initHomeScreen() {
        pinController.setIcons(PinIcons(R.drawable.home_pin, R.drawable.home_pin_moving))
        binding.toolbar.setTitle(R.string.add_home)
        binding.confirmButton.setText(R.string.confirm_home_address)
    }

    private fun initWorkScreen() {
        pinController.setIcons(PinIcons(R.drawable.work_pin, R.drawable.work_pin_moving))
        binding.toolbar.setTitle(R.string.add_work)
        binding.confirmButton.setText(R.string.confirm_work_address)
    }

    private fun initCustomScreen() {
        pinController.setIcons(PinIcons(R.drawable.custom_pin, R.drawable.custom_pin_moving))
        binding.toolbar.setTitle(R.string.add_place)
        binding.confirmButton.setText(R.string.confirm_address)
    }

    override fun onDestroyView() {
        // Hides the keyboard before super while the window token is still reachable through view.
        Util.hideKeyboard(requireContext(), view?.windowToken)
        super.onDestroyView()
        lastViewState = null
    }

    interface LifecycleListener {
        fun onResume()
        fun onDestroyView()
    }

    private fun showInputFragment() {
        ChooseShortcutInputFragment.show(childFragmentManager, shortcut.type)
    }

    /**
     * A list pick is resolved by the view model, which passes the ShortcutPlace to the host.
     * Pick-from-map switches to MAP, and the viewState observer then collapses the sheet.
     */
    private fun showListFragment() {
        ChoosePlacesListFragment.show(childFragmentManager,
                onItemClick = { suggestionItem ->
                    viewModel.onListItemSelected(suggestionItem) {
                        chooseShortcutListener.onShortcutConfirmed(it, addressType)
                    }
                },
                onPickFromMap = {
                    viewModel.changeMode(Mode.MAP)
                },
                onDragging = {
                    choosePlaceInputFragment.removeFocus()
                }
        )
    }

    /**
     * Logs only direct LIST-to-MAP and MAP-to-LIST switches; nothing is logged for the first state
     * of a view or for any change involving UNDEFINED.
     */
    private fun logModeChange(newMode: Mode) {
        val last = lastViewState
                ?: return
        val lastMode = last.mode
                ?: return

        if (newMode == Mode.MAP && lastMode == Mode.LIST) {
            createOrderAnalytics.logOnShortcutChooseOnMap()
        } else if (newMode == Mode.LIST && lastMode == Mode.MAP) {
            createOrderAnalytics.logOnShortcutMapToText()
        }
    }

    /**
     * Implemented by the host: onShortcutConfirmed receives the chosen place with the addressType
     * this fragment was created for, and onBack is called when the view model cancels the flow.
     */
    interface ChooseShortcutListener {
        fun onShortcutConfirmed(shortcutPlace: ShortcutPlace, addressType: AddressType)
        fun onBack()
    }

    /**
     * Stored in the arguments bundle under "ASSISTED_KEY"; being Parcelable, it survives fragment
     * recreation.
     */
    @Parcelize
    private data class Params(
            val shortcut: Shortcut,
            val addressType: AddressType,
            val mode: Mode
    ) : Parcelable

    companion object {
        const val TAG = "ChoosePlacesFragment"

        /**
         * The only place Params is written, so this is the supported way to create the fragment.
         */
        fun createInstance(shortcut: Shortcut, addressType: AddressType, mode: Mode) = ChooseShortcutFragment().apply {
            arguments = bundleOf("ASSISTED_KEY" to Params(shortcut, addressType, mode))
        }
    }
}
