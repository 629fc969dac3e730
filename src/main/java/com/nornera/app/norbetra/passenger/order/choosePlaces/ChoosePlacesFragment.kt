/*
 * Lets the passenger set pickup and destination either by moving the map or by picking from a
 * list. It hosts two child fragments, an address input and a suggestion list, and a bottom sheet
 * whose collapsed and expanded states match the MAP and LIST modes. The view model's state is
 * observed and compared with the previous emission, so child fragments, texts, pin icons and
 * buttons are only touched where something changed. Confirmation or cancel plays a closing
 * animation and then reports to `choosePlacesListener`, which the host must set before either can
 * happen.
 */
package com.nornera.app.norbetra.passenger.order.choosePlaces

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.core.animation.doOnEnd
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.transition.TransitionInflater
import by.kirich1409.viewbindingdelegate.viewBinding
import com.nornera.app.norbetra.common.geo.AddressType
import com.nornera.app.norbetra.common.util.Util
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.activity.orderRide.MenuListener
import com.nornera.app.norbetra.passenger.databinding.FragmentChoosePlacesBinding
import com.nornera.app.norbetra.passenger.injection.getPassengerComponent
import com.nornera.app.norbetra.passenger.order.CreateOrderAnalytics
import com.nornera.app.norbetra.passenger.order.models.Place
import com.nornera.app.norbetra.passenger.order.models.ShortcutPlace
import com.nornera.app.norbetra.passenger.order.pickup.confirmPickupButtonText
import com.nornera.app.norbetra.passenger.order.pickup.enterPickupTitleText
import com.nornera.app.norbetra.passenger.order.shortcuts.ChooseShortcutFragment
import com.nornera.app.norbetra.passenger.order.shortcuts.ChooseShortcutViewModel
import com.nornera.app.norbetra.passenger.shortcuts.ShortcutsHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.norbetra.android.core.map.BasicMapController
import com.norbetra.android.base.map.PinController
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.fragments.addBackPressedListener
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.navigation.BottomSheetState
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.pas.feature.order.data.PlaceType
import com.norbetra.android.pas.feature.order.data.Shortcut
import com.norbetra.android.utils.invisible
import com.norbetra.android.utils.visible
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min
import kotlinx.parcelize.Parcelize

class ChoosePlacesFragment : LogFragment(R.layout.fragment_choose_places) {

    companion object {
        private const val ASSISTED_KEY = "ASSISTED_KEY"

        /**
         * Packs the place type and starting mode into a parcelable `Params` under `ASSISTED_KEY`.
         * `selectionMode` and `placeType` cast that entry back, so the fragment must be created
         * here; without these arguments the cast throws.
         */
        fun createInstance(selectedPlace: PlaceType, mode: ChoosePlacesViewModel.Mode): ChoosePlacesFragment {
            return ChoosePlacesFragment().apply {
                arguments = bundleOf(ASSISTED_KEY to Params(selectedPlace, mode))
            }
        }
    }

    /**
     * Parcelable so the arguments bundle can be saved and restored along with the fragment.
     */
    @Parcelize
    private data class Params(val placeType: PlaceType, val mode: ChoosePlacesViewModel.Mode) : Parcelable

    @Inject
    lateinit var vmFactory: ViewModelFactory<ChoosePlacesViewModel>
    @Inject
    lateinit var basicMapController: BasicMapController
    @Inject
    internal lateinit var pinController: PinController
    @Inject
    lateinit var createOrderAnalytics: CreateOrderAnalytics
    @Inject
    lateinit var shortcutsHelper: ShortcutsHelper

    /**
     * The factory is injected in `onCreate` before the view model is first read, because the lazy
     * `viewModels` delegate needs `vmFactory` on first access.
     */
    private val viewModel: ChoosePlacesViewModel by viewModels { vmFactory }

    private val binding: FragmentChoosePlacesBinding by viewBinding(FragmentChoosePlacesBinding::bind)

    /**
     * Read once from the arguments: this is the requested starting mode. `mode` below gives the
     * live one, which the bottom sheet can change later.
     */
    private val selectionMode: ChoosePlacesViewModel.Mode by lazy { (arguments?.get(ASSISTED_KEY) as Params).mode }
    private val placeType: PlaceType by lazy { (arguments?.get(ASSISTED_KEY) as Params).placeType }

    /**
     * Exposes the view that holds the input child fragment, so callers outside this class can use
     * it.
     */
    val addressInputView: View get() = binding.inputFragmentContainer

    /**
     * Reads the current mode from the view state, not from the arguments.
     */
    val mode: ChoosePlacesViewModel.Mode get() = viewModel.viewState.value.mode

    /**
     * Found by the tag that `showInputFragment` commits with `commitNow`. The cast throws if the
     * fragment is absent, so this is only usable after that call.
     */
    private val choosePlaceInputFragment
        get() = childFragmentManager.findFragmentByTag("ChoosePlaceInputFragment") as ChoosePlaceInputFragment

    /**
     * Relies on `ChoosePlacesListFragment.show` adding the list under this tag; like the input
     * lookup, the cast throws when nothing is found.
     */
    private val choosePlaceListFragment
        get() = childFragmentManager.findFragmentByTag("ChoosePlacesListFragment") as ChoosePlacesListFragment

    /**
     * Posted at the end of `onViewCreated` and removed in `onDestroyView`, so the requested mode
     * is applied after the view is attached, and never after it is gone.
     */
    private val modeRunnable = Runnable {
        viewModel.changeMode(selectionMode)
    }

    /**
     * The closing animation set is kept as a field so onDestroyView can cancel it.
     */
    private var endAnimation = AnimatorSet()

    /**
     * Assigned in `onViewCreated`; the view state observer sets its state when the mode changes.
     */
    private lateinit var bottomSheet: BottomSheetBehavior<*>

    /**
     * Feeds the sheet's state back into the view model: expanded means LIST, collapsed means MAP,
     * and dragging drops keyboard focus from the input.
     */
    private val bottomSheetSlidingCallback = object : BottomSheetBehavior.BottomSheetCallback() {

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                BottomSheetBehavior.STATE_EXPANDED -> {
                    viewModel.changeMode(ChoosePlacesViewModel.Mode.LIST)
                }
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    viewModel.changeMode(ChoosePlacesViewModel.Mode.MAP)
                }
                BottomSheetBehavior.STATE_DRAGGING -> {
                    choosePlaceInputFragment.removeFocus()
                }
            }
            // Logs every state change by name, including states that no branch above handles.
            Logger.logcat(
                "bottomSheet newState: ${BottomSheetState.from(newState)}",
                this@ChoosePlacesFragment::class,
                2
            )
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // do not try to adjust views when fragment view is destroyed
            if (view == null) {
                return
            }
            // Maps the slide so the fade happens only in the last third of expansion. slideOffset
            // 1 gives offset 1, 0.8 gives 0.4, and 2/3 gives 0. Anything lower goes negative, so
            // alpha is clamped at 0 and the translation at 0. At slideOffset 0.9, offset is 0.7
            // and the input sits at 0.7 of the translation distance.
            val offset = 1 - (1 - slideOffset) * 3
            binding.background.alpha = max(offset, 0f)
            binding.toolbarWrapper.alpha = max(offset, 0f)
            val translationDistance = resources.getDimension(R.dimen.input_translation_distance)
            binding.inputFragmentContainer.translationY =
                min(max(0f, offset * translationDistance), translationDistance)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before anything reads the view model, the map controller or the
        // analytics.
        getPassengerComponent(this).inject(this)
        // Back presses go through the view model, which decides between stepping back and emitting
        // `cancelChoosePlace`.
        addBackPressedListener { viewModel.onBack() }
        // Seeds the view model with the arguments before any view observes it.
        viewModel.init(selectionMode, placeType)
        sharedElementEnterTransition = TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.move)
    }

    /**
     * Inflates the same layout as the constructor; the binding delegate binds to whatever view
     * this returns.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_choose_places, container, false)
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both children are added before the observers below are registered, because those
        // observers look the children up by tag.
        showInputFragment()
        showListFragment()

        binding.toolbar.setNavigationOnClickListener { viewModel.onBack() }
        binding.backButton.setOnClickListener { viewModel.onBack() }

        // Map confirmation: the view model hands over the chosen places, and only after the
        // closing animation ends are they passed to the listener.
        binding.confirmButton.setOnClickListener {
            createOrderAnalytics.logOnAddressConfirmedFromMap(viewModel.viewState.value.placeType)
            viewModel.confirmPlaceFromMap { places -> startEndAnimation { choosePlacesListener.onPlacesConfirmed(places) } }
        }

        // List confirmation follows the same path, but the view model checks the confirmed places
        // instead of taking the pin position.
        binding.doneButton.setOnClickListener {
            createOrderAnalytics.logOnAddressConfirmedFromList(viewModel.viewState.value.placeType)
            viewModel.checkConfirmedPlaces { places -> startEndAnimation { choosePlacesListener.onPlacesConfirmed(places) } }
        }

        // Waits for the first layout so the confirm button layout has a measured height. The map
        // controller then gets that height as padding and the view is recentered.
        binding.inputFragmentContainer.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // do not try to adjust views when fragment view is destroyed
                if (this@ChoosePlacesFragment.view == null) {
                    return
                }
                // Unregisters itself at once, so the padding and recentering happen one time per
                // view.
                binding.inputFragmentContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val confirmButtonHeight = binding.confirmButtonLayout.measuredHeight
                basicMapController.setMapPadding(0, confirmButtonHeight, ChoosePlacesFragment::class)
                viewModel.recenterView()
            }
        })

        // The sheet always starts collapsed, whatever the starting mode is.
        bottomSheet = BottomSheetBehavior.from(binding.chooseLocationBottomSheet)
        bottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
        // In LIST mode the sliding callback is held back until the sheet first reports expanded.
        // Until then, state changes do not reach the view model, and the alpha and translation set
        // below for list mode are not overwritten by `onSlide`.
        if (selectionMode == ChoosePlacesViewModel.Mode.LIST) {
            bottomSheet.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                        this@ChoosePlacesFragment.bottomSheet.setBottomSheetCallback(bottomSheetSlidingCallback)
                    }
                }
            })
        } else {
            bottomSheet.setBottomSheetCallback(bottomSheetSlidingCallback)
        }

        // Each new list of items is pushed straight into the list child.
        viewModel.listData.observe(viewLifecycleOwner) { listData ->
            choosePlaceListFragment.updateData(listData)
        }

        viewModel.showLoading.observe(viewLifecycleOwner) {
            choosePlaceInputFragment.showLoading(it)
        }

        // A cancel from the view model also plays the closing animation before notifying the
        // listener.
        viewModel.cancelChoosePlace.observe(viewLifecycleOwner) {
            startEndAnimation { choosePlacesListener.onBack() }
        }

        // Each branch compares against `lastViewState`. On the first emission that is null, so
        // every branch runs once to set up the UI.
        viewModel.viewState.observe(viewLifecycleOwner) { state ->

            val lastState = lastViewState

            // place type changed, perform following actions
            if (lastState?.placeType != state.placeType) {
                // When the active type switches while the list is showing, the list jumps back to
                // the top and the text of the newly active field is selected.
                if (state.mode == ChoosePlacesViewModel.Mode.LIST) {
                    choosePlaceListFragment.scrollToTop()
                    choosePlaceInputFragment.selectAll(state.placeType)
                }

                // Toolbar title, confirm text and pin icons follow the active type. The pickup
                // texts also depend on the order type.
                when (state.placeType) {
                    PlaceType.PICKUP -> {
                        binding.toolbar.setTitle(enterPickupTitleText(state.orderType))
                        binding.confirmButton.setText(confirmPickupButtonText(state.orderType))
                        pinController.setIcons(PinController.PICKUP_ICONS)
                    }

                    PlaceType.DESTINATION -> {
                        binding.toolbar.setTitle(R.string.set_destination)
                        binding.confirmButton.setText(R.string.confirm_destination)
                        pinController.setIcons(PinController.DESTINATION_ICONS)
                    }

                    else -> {
                        // do nothing
                    }
                }

                // Inside `apply`, `placeType` and `placeTypeCandidates` belong to the previous
                // state. This rewrites the field that just lost focus with its stored address, or
                // clears it when it has none. Resolving and Typing leave it as it is.
                lastState?.apply {
                    val addressResolveState = placeTypeCandidates[placeType]
                    when (addressResolveState) {
                        is ChoosePlacesViewModel.AddressResolveState.Resolved -> {
                            choosePlaceInputFragment.updateAddress(placeType, addressResolveState.result)
                        }

                        is ChoosePlacesViewModel.AddressResolveState.Confirmed -> {
                            choosePlaceInputFragment.updateAddress(placeType, addressResolveState.result)
                        }

                        null -> {
                            choosePlaceInputFragment.updateAddress(placeType, null)
                        }

                        else -> {
                            // do nothing
                        }
                    }
                }
            }

            // Only candidates whose resolve state differs from the previous emission are pushed to
            // the input, so unchanged fields are not redrawn while the user types.
            state.placeTypeCandidates.entries.forEach { (addressType, resolveState) ->
                if (lastState != null && lastState.placeTypeCandidates[addressType] == resolveState) return@forEach

                when (resolveState) {
                    // A field whose address is being resolved shows a loading state.
                    ChoosePlacesViewModel.AddressResolveState.Resolving -> {
                        choosePlaceInputFragment.setLoading(addressType)
                    }

                    is ChoosePlacesViewModel.AddressResolveState.Resolved -> {
                        choosePlaceInputFragment.updateAddress(addressType, resolveState.result)
                    }

                    is ChoosePlacesViewModel.AddressResolveState.Confirmed -> {
                        choosePlaceInputFragment.updateAddress(addressType, resolveState.result)
                    }

                    // While the user is typing, the field is left alone so their text is not
                    // overwritten.
                    ChoosePlacesViewModel.AddressResolveState.Typing -> {
                        // do nothing
                    }

                    // A null candidate clears the field's address.
                    null -> {
                        choosePlaceInputFragment.updateAddress(addressType, null)
                    }
                }
            }

            // disable edits when resolving addresses
            val isResolvingAddress = state.placeTypeCandidates.containsValue(ChoosePlacesViewModel.AddressResolveState.Resolving)
            // Inputs stay disabled while any candidate is still resolving, not only the active
            // one.
            choosePlaceInputFragment.enableInputs(!isResolvingAddress)

            // mode changed on fragments
            if (lastState?.mode != state.mode) {
                when (state.mode) {
                    ChoosePlacesViewModel.Mode.LIST -> {
                        // LIST expands the sheet and shows the backdrop and toolbar at full
                        // opacity, with the input pushed down by the translation distance, which
                        // matches `onSlide` at offset 1.
                        bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
                        choosePlaceInputFragment.selectAll(state.placeType)
                        // show background when list mode is selected
                        binding.background.isClickable = true
                        binding.background.alpha = 1f
                        binding.toolbarWrapper.alpha = 1f
                        // set offset for translation
                        binding.inputFragmentContainer.translationY = resources.getDimension(R.dimen.input_translation_distance)
                    }

                    ChoosePlacesViewModel.Mode.MAP -> {
                        // MAP collapses the sheet, hides the backdrop so the map receives touches,
                        // and puts the input back at zero translation.
                        bottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
                        choosePlaceInputFragment.removeFocus()
                        // hide background when map mode is selected
                        binding.background.isClickable = false
                        binding.background.alpha = 0f
                        binding.toolbarWrapper.alpha = 0f
                        // reset translation offset
                        binding.inputFragmentContainer.translationY = 0f
                    }
                    else -> {
                        // do nothing
                    }
                }
            }

            // The confirm button is enabled only when the active type's candidate is Resolved or
            // Confirmed. A null, Resolving or Typing candidate disables it.
            val currentAddressResolved = state.placeTypeCandidates[state.placeType]

            binding.confirmButton.isEnabled = currentAddressResolved is ChoosePlacesViewModel.AddressResolveState.Resolved ||
                    currentAddressResolved is ChoosePlacesViewModel.AddressResolveState.Confirmed

            // Done shows only when every PlaceType has a candidate and all of them are Confirmed.
            // For example, pickup Confirmed with destination Resolved hides it, and a missing
            // destination key also hides it.
            val isDoneButtonVisible = if (state.placeTypeCandidates.keys.containsAll(PlaceType.values().toList())) {
                state.placeTypeCandidates.isEmpty() || state.placeTypeCandidates.values.all { it is ChoosePlacesViewModel.AddressResolveState.Confirmed }
            } else {
                false
            }
            binding.doneButton.visible(isDoneButtonVisible)

            // Saved last, so every comparison above sees the previous emission and not this one.
            lastViewState = state
        }

        viewModel.showShortcutHiddenToast.observe(viewLifecycleOwner) {
            Toast.makeText(context, R.string.shortcuts_shortcut_hidden, Toast.LENGTH_LONG).show()
        }

        // The starting visuals are set directly to match the requested mode, so the first frame is
        // already right before the posted mode change arrives.
        if (selectionMode == ChoosePlacesViewModel.Mode.LIST) {
            // keep the confirm button hidden for a moment while the list is shown
            binding.confirmButtonLayout.invisible()
            // The delayed show checks the view again because the callback can run after the view
            // has been destroyed.
            view.postDelayed({ if (this@ChoosePlacesFragment.view != null) binding.confirmButtonLayout.visible() }, 500)
            binding.background.isClickable = true
            binding.background.alpha = 1f
            binding.toolbarWrapper.alpha = 1f
            binding.inputFragmentContainer.translationY = resources.getDimension(R.dimen.input_translation_distance)
        } else {
            binding.background.isClickable = false
            binding.background.alpha = 0f
            binding.toolbarWrapper.alpha = 0f
            binding.inputFragmentContainer.translationY = 0f
        }

        // switch to the requested mode once the view has been posted
        view.post(modeRunnable)
    }

    /**
     * Assumes the host activity implements `MenuListener`; otherwise the cast throws on every
     * resume.
     */
    override fun onResume() {
        super.onResume()
        (activity as MenuListener).disableMenu()
    }

    override fun onDestroyView() {
        // Stops a closing animation that is still running, so its update listeners stop writing to
        // the binding.
        endAnimation.cancel()
        // Hides the keyboard while the window token can still be read from the view, which is why
        // this runs before `super`.
        Util.hideKeyboard(requireContext(), view?.windowToken)
        view?.removeCallbacks(modeRunnable)
        super.onDestroyView()
    }

    // region ChooseShortcutFragment
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        // Any `ChooseShortcutFragment` attached as a child gets a listener that saves or backs out
        // and then removes the shortcut screen.
        if (childFragment is ChooseShortcutFragment) {
            childFragment.chooseShortcutListener = (object : ChooseShortcutFragment.ChooseShortcutListener {
                override fun onShortcutConfirmed(shortcutPlace: ShortcutPlace, addressType: AddressType) {
                    createOrderAnalytics.logOnShortcutAdded(shortcutPlace.shortcutType, addressType)
                    // The places confirmed through a shortcut go straight to the listener, with no
                    // closing animation.
                    viewModel.placeSelected(shortcutPlace) { places ->
                        choosePlacesListener.onPlacesConfirmed(places)
                    }
                    closeFragment()
                }

                override fun onBack() {
                    closeFragment()

                }

                // Removes, from the parent manager, whatever fragment is tagged
                // "ChoosePlacesFragment"; `showChooseShortcutFragment` uses that same tag. If no
                // fragment has the tag, nothing happens.
                private fun closeFragment() {
                    parentFragmentManager.findFragmentByTag("ChoosePlacesFragment")?.let {
                        parentFragmentManager.beginTransaction().run {
                            remove(it)
                            commit()
                        }
                    }
                }
            })
        }
    }
    // endregion

    private fun showInputFragment() {
        // Text changes are forwarded without their place type, so the view model applies them to
        // its own active type. Selecting a field switches that type.
        val listener = object : ChoosePlaceInputFragment.ChoosePlaceInputListener {
            override fun onPlaceTextChanged(placeType: PlaceType, searchText: String?) {
                viewModel.onSearchTextChanged(searchText)
            }

            override fun onPlaceSelected(placeType: PlaceType) {
                viewModel.onPlaceTypeSelected(placeType)
            }
        }

        // The input starts with the place type taken from the arguments.
        val chooseInputFragment = ChoosePlaceInputFragment.createInstance(placeType, listener)

        // `replace` keeps a single input fragment when the view is recreated, and `commitNow`
        // makes it findable by tag right away.
        childFragmentManager.beginTransaction().run {
            replace(R.id.input_fragment_container, chooseInputFragment, "ChoosePlaceInputFragment")
            commitNow()
        }
    }

    private fun showListFragment() {
        // Edit, remove and hide are forwarded to the view model or the shortcut screen. Edit and
        // remove are logged with the type active at that moment.
        val shortcutActionsListener = object : ChoosePlacesAdapter.ShortcutActionsListener {
            override fun onEditShortcut(shortcut: Shortcut) {
                val placeType = viewModel.viewState.value.placeType
                showChooseShortcutFragment(ChooseShortcutViewModel.Mode.LIST, shortcut, placeType)
                createOrderAnalytics.logChangeShortcut(shortcut.type, placeType)
            }

            override fun onRemoveShortcut(shortcut: Shortcut) {
                viewModel.removeShortcut(shortcut)
                val placeType = viewModel.viewState.value.placeType
                createOrderAnalytics.logDeleteShortcut(shortcut.type, placeType)
            }

            override fun onAddPinnedShortcut(shortcut: Shortcut) {
                // Pinning goes through the helper using the shortcut type's string value, not
                // through the view model.
                shortcutsHelper.addPinnedShortcut(shortcut.type.getStringValue())
            }

            override fun onHideShortcut(shortcut: Shortcut) {
                viewModel.hideShortcut(shortcut)
            }
        }

        // A selected suggestion either opens the shortcut editor or finishes with the closing
        // animation, depending on what the view model decides. The other callbacks switch to map
        // picking and drop the input's focus.
        ChoosePlacesListFragment.show(
            childFragmentManager,
            { suggestionItem ->
                viewModel.suggestionItemSelected(
                    suggestionItem,
                    { shortcut, placeType -> showChooseShortcutFragment(ChooseShortcutViewModel.Mode.LIST, shortcut, placeType) },
                    { confirmedPlaces -> startEndAnimation { choosePlacesListener.onPlacesConfirmed(confirmedPlaces) } }
                )
            },
            { viewModel.pickFromMap() },
            { choosePlaceInputFragment.removeFocus() },
            shortcutActionsListener
        )
    }

    /**
     * Maps the place type to the matching address type, then adds the shortcut screen over the
     * parent's container. The `when` has no else, so any new PlaceType needs a branch here before
     * this compiles.
     */
    internal fun showChooseShortcutFragment(mode: ChooseShortcutViewModel.Mode, shortcut: Shortcut, type: PlaceType) {
        val addressType = when (type) {
            PlaceType.PICKUP -> AddressType.PICKUP
            PlaceType.DESTINATION -> AddressType.DESTINATION
        }
        val chooseShortcutFragment = ChooseShortcutFragment.createInstance(shortcut, addressType, mode)
        parentFragmentManager.beginTransaction().run {
            // The tag used here is the one that `closeFragment` looks up to remove this screen.
            add(R.id.fragment_container, chooseShortcutFragment, "ChoosePlacesFragment")
            commit()
        }
    }

    internal fun startEndAnimation(onAnimationFinished: () -> Unit) {
        // Returns while an animation is already running, so double taps or a confirm arriving
        // during a cancel cannot restart it or call the listener twice.
        if (endAnimation.isStarted) return
        endAnimation = AnimatorSet()
        val animations = arrayListOf<ValueAnimator>()

        // The input slides up by its own height from where it is now. With translationY 40 and
        // height 120, it animates from 40 to -80.
        ValueAnimator.ofFloat(
            binding.inputFragmentContainer.translationY,
            binding.inputFragmentContainer.translationY - binding.inputFragmentContainer.height
        ).apply {
            addUpdateListener {
                binding.inputFragmentContainer.translationY = this.animatedValue as Float
            }
            animations.add(this)
        }

        // Backdrop, toolbar, confirm button and back button fade from fully visible to hidden
        // together.
        ValueAnimator.ofFloat(1f, 0f).apply {
            addUpdateListener {
                binding.background.alpha = this.animatedValue as Float
                binding.toolbarWrapper.alpha = this.animatedValue as Float
                binding.confirmButtonLayout.alpha = this.animatedValue as Float
                binding.backButton.alpha = this.animatedValue as Float
            }
            animations.add(this)
        }

        // The coordinator, which holds the sheet, slides down by its own height.
        ValueAnimator.ofFloat(binding.coordinatorLayout.translationY, (binding.coordinatorLayout.height).toFloat()).apply {
            addUpdateListener {
                binding.coordinatorLayout.translationY = this.animatedValue as Float
            }
            animations.add(this)
        }

        endAnimation.playTogether(animations as Collection<Animator>?)
        // All three run in parallel for 300 ms, and the caller's action runs only when they end.
        endAnimation.duration = 300
        endAnimation.doOnEnd { onAnimationFinished() }
        endAnimation.start()

        // The keyboard is hidden as soon as the animation starts, not when it ends.
        Util.hideKeyboard(requireContext(), view?.windowToken)
    }

    /**
     * The last view state the observer handled; it stays null until the first emission.
     */
    private var lastViewState: ChoosePlacesViewModel.ViewState? = null

    /**
     * Logs a map-move event for the active type; any other type logs nothing.
     */
    private fun logMapMovedByUser() {
        when (viewModel.viewState.value.placeType) {
            PlaceType.PICKUP -> createOrderAnalytics.logPickupMapMoved()
            PlaceType.DESTINATION -> createOrderAnalytics.logDestinationMapMoved()
            else -> {}
        }
    }

    /**
     * Implemented by the host. `onPlacesConfirmed` gets each chosen place paired with its type,
     * and `onBack` is called after a cancel has finished animating.
     */
    interface ChoosePlacesListener {
        fun onPlacesConfirmed(places: List<Pair<PlaceType, Place>>)
        fun onBack()
    }

    /**
     * Must be set before any confirm, cancel or shortcut selection; reading it unset throws.
     */
    lateinit var choosePlacesListener: ChoosePlacesListener
}
