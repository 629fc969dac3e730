/*
 * Builds the ride-ordering overview screen over the map: a bottom sheet with payment selector,
 * notes button, promo code bar, price estimate, schedule button and confirm button. Injection in
 * onCreate must come before anything reads the lateinit fields. onViewCreated connects each view
 * model's LiveData or flow to a render step, so the views change only when those streams emit.
 * Ordering hints and ban warnings open AlertDialogs whose references are kept, so that a NoNotice
 * action or onDestroyView can close them. The confirm button calls
 * CreateOrderViewModel.createOrder, and that view model's action stream is shown through the
 * dialogs helper.
 */
package com.nornera.app.norbetra.passenger.order.overview

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.toSpanned
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.asFlow

import by.kirich1409.viewbindingdelegate.viewBinding

import com.norbetra.android.core.formatter.DateTimeFormatter
import com.nornera.app.norbetra.common.util.Util
import com.nornera.app.norbetra.common.util.roundTopCorners
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.activity.orderRide.MenuListener
import com.nornera.app.norbetra.passenger.databinding.FragmentCreateOrderBinding
import com.nornera.app.norbetra.passenger.databinding.PriceOfferLayoutBinding
import com.norbetra.android.core.event.OpenCloseMenuEvent
import com.nornera.app.norbetra.passenger.injection.getPassengerComponent
import com.nornera.app.norbetra.passenger.model.AndPassengerState
import com.nornera.app.norbetra.passenger.order.CreateOrderAnalytics
import com.nornera.app.norbetra.passenger.order.RegionInfoClient
import com.nornera.app.norbetra.passenger.order.models.OrderType
import com.nornera.app.norbetra.passenger.order.models.OrderingParams
import com.nornera.app.norbetra.passenger.order.overview.EstimatesViewModel.PriceEstimateState
import com.nornera.app.norbetra.passenger.order.overview.dialogs.OrderOverviewDialogsHelperImpl
import com.nornera.app.norbetra.passenger.order.overview.preorder.ScheduleButtonViewModel
import com.nornera.app.norbetra.passenger.order.overview.preorder.ScheduleDialog
import com.nornera.app.norbetra.passenger.order.payment.SelectPaymentFragment
import com.nornera.app.norbetra.passenger.promocode.PromoCodeRepository
import com.bumptech.glide.Glide
import com.norbetra.android.core.map.BasicMapController
import com.norbetra.android.base.map.CurrentLocationController
import com.norbetra.android.base.map.PinController
import com.norbetra.android.base.utils.SingleClickListener
import com.norbetra.android.base.utils.setSingleClickListener
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.utils.assistedViewModel
import com.norbetra.android.core.utils.color
import com.norbetra.android.core.utils.collectAsTransition
import com.norbetra.android.core.utils.collectAsUi
import com.norbetra.android.core.utils.showText
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.core.time.ServerTime
import com.norbetra.android.pas.feature.order.map.FloatingPlacesController
import com.norbetra.android.pas.feature.order.map.SearchTaxisAroundUseCase
import com.norbetra.android.pas.feature.order.overview.notes.NotesFragment
import com.norbetra.android.pas.feature.order.overview.viewModel.OrderButtonViewModel
import com.norbetra.android.pas.feature.order.overview.viewModel.OrderButtonViewModel.OrderButtonState
import com.norbetra.android.pas.feature.order.promocode.PromoCodeBarViewModel
import com.norbetra.android.open_api.generated.models.OrderingBan
import com.norbetra.android.utils.gone
import com.norbetra.android.utils.invisible
import com.norbetra.android.utils.visible
import com.norbetra.api.model.value.OrderingHint
import com.squareup.otto.Bus

import javax.inject.Inject

import kotlinx.coroutines.flow.filterNotNull
import kotlin.time.toJavaInstant

class CreateOrderFragment :
    LogFragment(R.layout.fragment_create_order) {

    @Inject
    lateinit var analytics: CreateOrderAnalytics

    @Inject
    lateinit var serverTime: ServerTime

    @Inject
    lateinit var currentLocationController: CurrentLocationController

    @Inject
    lateinit var orderOverviewDialogsHelperImpl: OrderOverviewDialogsHelperImpl

    @Inject
    internal lateinit var pinController: PinController

    @Inject
    lateinit var regionInfoClient: RegionInfoClient

    @Inject
    lateinit var payerAndPaymentVmFactory: ViewModelFactory<PayerAndPaymentViewModel>
    /**
     * The viewModels delegate is lazy and scoped to this fragment, so the factory is first read in
     * onViewCreated, after injection.
     */
    private val payerAndPaymentViewModel: PayerAndPaymentViewModel by viewModels { payerAndPaymentVmFactory }

    @Inject
    lateinit var orderTypeVmFactory: ViewModelFactory<OrderTypeViewModel>
    private val orderTypeViewModel: OrderTypeViewModel by viewModels { orderTypeVmFactory }

    @Inject
    lateinit var promoCodeRepository: PromoCodeRepository

    @Inject
    lateinit var promoCodeBarViewModelFactory: PromoCodeBarViewModel.Factory
    private val promoCodeInfoBarViewModel: PromoCodeBarViewModel by assistedViewModel {
        // The bar is created with showWarnings = true, and the Disabled state rendered below
        // carries a warning text that this screen displays.
        promoCodeBarViewModelFactory.create(showWarnings = true)
    }

    @Inject
    lateinit var estimatesViewModelFactory: ViewModelFactory<EstimatesViewModel>
    private val estimatesViewModel: EstimatesViewModel by viewModels { estimatesViewModelFactory }

    @Inject
    lateinit var orderButtonViewModelViewModelFactory: ViewModelFactory<OrderButtonViewModel>
    private val orderButtonViewModelViewModel: OrderButtonViewModel by viewModels { orderButtonViewModelViewModelFactory }

    @Inject
    lateinit var orderBanViewModelFactory: ViewModelFactory<OldOrderBanViewModel>
    private val banViewModel: OldOrderBanViewModel by viewModels { orderBanViewModelFactory }

    @Inject
    lateinit var createOrderModelFactory: ViewModelFactory<CreateOrderViewModel>
    private val createOrderViewModel: CreateOrderViewModel by viewModels { createOrderModelFactory }

    @Inject
    lateinit var scheduleButtonViewModelFactory: ViewModelFactory<ScheduleButtonViewModel>
    private val scheduleButtonViewModel: ScheduleButtonViewModel by viewModels { scheduleButtonViewModelFactory }

    @Inject
    lateinit var dateTimeFormatter: DateTimeFormatter

    @Inject
    lateinit var basicMapController: BasicMapController

    @Inject
    lateinit var orderingParams: OrderingParams

    @Inject
    lateinit var passengerState: AndPassengerState

    @Inject
    lateinit var bus: Bus

    @Inject
    lateinit var floatingPlacesController: FloatingPlacesController

    @Inject
    lateinit var searchTaxisAround: SearchTaxisAroundUseCase

    @Inject
    lateinit var orderingHintHolder: OrderingHintHolder

    /**
     * Assigned only by createInstance after construction and otherwise true.
     */
    private var animateMapOnInit = true

    /**
     * Each reference stays non-null after its dialog closes, until a newer dialog replaces it or
     * onDestroyView clears it.
     */
    private var hintNoticeDialog: AlertDialog? = null
    private var warningNoticeDialog: AlertDialog? = null

    /**
     * Binds lazily to the fragment's view, so it is only usable while that view exists.
     */
    private val binding by viewBinding(FragmentCreateOrderBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the next line, because orderOverviewDialogsHelperImpl is itself an
        // injected field.
        getPassengerComponent(this).inject(this)

        orderOverviewDialogsHelperImpl.init(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getDimension returns pixels as a float and toInt truncates it, so 16.7 becomes a radius
        // of 16.
        binding.bottomLayout.roundTopCorners(
            radius = resources.getDimension(R.dimen.bottom_sheet_corner_radius).toInt(),
        )

        pinController.setIcons(null)

        initToolbar()
        initScheduleButton()
        initAddressInput()
        initRideTypeTabLayout()

        // Runs on every view creation, including a return from the back stack, so the promo bar
        // below gets fresh data.
        promoCodeRepository.fetchPromoCode()

        setupButton()

        analytics.logOverviewCreated(passengerState)

        binding.paymentLayout.paymentSelector.setOnClickListener {
            openSelectPaymentFragment()
        }

        // The LiveData is turned into a flow. Only Data and Loading change the views, and any
        // other state leaves the row as it was. Missing title or subtitle colour ids fall back to
        // R.color.primary_87.
        payerAndPaymentViewModel.paymentItemState.asFlow().collectAsUi(livingViewOwner = this) { paymentItemData ->
            val binding = binding.paymentLayout
            if (paymentItemData is PayerAndPaymentViewModel.PaymentItemState.Data) {
                binding.selectedPaymentTitle.text = paymentItemData.title?.getString(requireContext())
                binding.selectedPaymentTitle.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        paymentItemData.titleColorId ?: R.color.primary_87,
                    ),
                )
                val subtitle = paymentItemData.subtitle?.getString(requireContext())
                binding.selectedPaymentSubtitle.showText(subtitle)
                binding.selectedPaymentSubtitle.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        paymentItemData.subtitleColorId ?: R.color.primary_87,
                    ),
                )

                binding.selectedPaymentIcon.setImageResource(paymentItemData.iconId)

                binding.paymentSelectorProgress.gone()
                binding.paymentSelectorData.visible()
                // Switching from the progress view back to the data view with new texts and icon
                // asks for a fresh measure pass so the row resizes.
                binding.paymentSelectorData.requestLayout()
            } else if (paymentItemData is PayerAndPaymentViewModel.PaymentItemState.Loading) {
                binding.paymentSelectorProgress.visible()
                binding.paymentSelectorData.gone()
            }
        }

        orderTypeViewModel.noteItemData.observe(viewLifecycleOwner) {
            showNotesBar(it)
        }

        // Discount text, followed by the divider and the expiration when there is one
        fun createTitle(discount: String, expiration: String?): String =
            StringBuilder().run {
                append(discount)
                if (expiration != null) {
                    // The divider gets one space on each side: discount "D", divider "x" and
                    // expiration "E" give "D x E". A null expiration leaves just "D".
                    append(String.format(" %s ", getString(R.string.point_divider)))
                    append(expiration)
                }
                toString()
            }

        // Enabled and Disabled both show the box and differ in background, strikethrough and
        // warning. Hidden only hides the root, so the old texts stay in place.
        promoCodeInfoBarViewModel.promoCodeViewState.collectAsUi(livingViewOwner = this) {
            val binding = binding.promoCodeInfoBox
            when (it) {
                is PromoCodeBarViewModel.PromoCodeViewState.Enabled -> {
                    binding.root.visible()
                    binding.root.setBackgroundColor(
                        color(R.color.yellow_light),
                    )
                    val title = it.title.discount.getString(requireContext())
                    val expiration = it.title.expiration?.getString(requireContext())

                    val fullTitle = createTitle(title, expiration)

                    binding.promoCodeInfoBoxTitle.text = fullTitle
                    binding.promoCodeInfoBoxWarning.gone()
                }
                is PromoCodeBarViewModel.PromoCodeViewState.Disabled -> {
                    binding.root.visible()
                    binding.root.setBackgroundColor(
                        color(R.color.light_background),
                    )
                    val title = it.title.discount.getString(requireContext())
                    val expiration = it.title.expiration?.getString(requireContext())

                    val fullTitle = createTitle(title, expiration)

                    // The span covers characters 0 until title.length, so only the discount is
                    // struck through. For "D x E" only "D" is crossed, while the divider and
                    // expiration stay plain.
                    val spannable = SpannableString(fullTitle).apply {
                        setSpan(
                            StrikethroughSpan(),
                            0,
                            title.length,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE,
                        )
                    }

                    binding.promoCodeInfoBoxTitle.text = spannable

                    val warning = it.warning.getString(requireContext())
                    binding.promoCodeInfoBoxWarning.text = warning
                    binding.promoCodeInfoBoxWarning.visible()
                }
                is PromoCodeBarViewModel.PromoCodeViewState.Hidden -> {
                    binding.root.gone()
                }
            }
        }

        // Each destination ETA emission is forwarded to the floating places on the map.
        estimatesViewModel.destinationEta.observe(viewLifecycleOwner) {
            floatingPlacesController.setEta(it)
        }
        estimatesViewModel.priceEstimateState.observe(viewLifecycleOwner) { priceEstimateData ->
            val binding = binding.priceOfferLayout
            handlePriceEstimate(binding, priceEstimateData)
        }
        // Null button states are dropped, so the confirm button keeps its previous text until a
        // non-null state arrives.
        orderButtonViewModelViewModel.buttonState.filterNotNull().collectAsUi(livingViewOwner = this) {
            renderOrderButton(it)
        }

        // A null state hides both the button and the badge. Otherwise the badge shows only when
        // the state's unseen flag is true.
        scheduleButtonViewModel.buttonState.collectAsUi(this) {
            if (it != null) {
                binding.scheduleButton.visible()
                binding.scheduleButton.text = it.text.getString(requireContext())
                binding.scheduleBadge.visible(it.unseen)
            } else {
                binding.scheduleButton.gone()
                binding.scheduleBadge.gone()
            }
        }
        searchTaxisAround.start(this)
        subscribeToBanViewModel()
        // Null hints are filtered out, so they never close an open hint dialog. Only NoNotice or
        // onDestroyView does that.
        orderingHintHolder.orderingHint.filterNotNull().collectAsTransition(this) {
            showOrderingHint(it)
        }

        // A tap on the current-location control refreshes the floating places.
        currentLocationController.overrideClickListener(this) {
            floatingPlacesController.refresh()
        }

        createOrderViewModel.action.collectAsTransition(this) {
            orderOverviewDialogsHelperImpl.showDialog(it)
        }

        // Called after every subscription above has been registered.
        createOrderViewModel.startOrderOverviewUpdating(this)
    }

    /**
     * Ban actions drive the confirm button and notices. NoNotice hides the ban text, enables the
     * button and closes both dialogs. ShowWarning only opens the warning dialog and leaves the
     * button as it is. ShowBan disables the button and shows the info text. The line under the
     * payment options is recomputed after each change to banInfoText, because its visibility
     * depends on that text.
     */
    private fun subscribeToBanViewModel() {
        banViewModel.uiAction.collectAsTransition(this) {
            when (it) {
                OldOrderBanViewModel.NoticeUiAction.NoNotice -> {
                    binding.banInfoText.gone()
                    binding.confirmButton.isEnabled = true
                    updateLineUnderPaymentOptions()

                    // Dismissing the warning dialog here fires its dismiss listener, so
                    // banViewModel.disableWarning is called for that ban.
                    hintNoticeDialog?.dismiss()
                    warningNoticeDialog?.dismiss()
                }
                is OldOrderBanViewModel.NoticeUiAction.ShowWarning -> {
                    showOrderingWarning(it.ban)
                }
                is OldOrderBanViewModel.NoticeUiAction.ShowBan -> {
                    binding.confirmButton.isEnabled = false
                    binding.banInfoText.visible()
                    binding.banInfoText.text = it.infoText.getString(requireContext())
                    updateLineUnderPaymentOptions()
                }
            }
        }
    }

    /**
     * Runs on each layout change of the bottom sheet. The top padding is the home button height
     * plus its top margin, where the layout params carry margins, and 0 margin otherwise. A 48px
     * button with a 16px margin gives a top of 64, and the bottom is the sheet's height. The
     * floating places are then refreshed against the new padding.
     */
    private val layoutChangeListener =
        View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            val toolbarHeight = binding.homeButton.height + ((binding.homeButton.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
            basicMapController.setMapPadding(
                toolbarHeight,
                binding.bottomLayout.height,
                source = CreateOrderFragment::class,
            )

            floatingPlacesController.refresh()
        }

    override fun onResume() {
        super.onResume()
        // Added here and removed in onPause, so the listener is registered once and works only
        // while the fragment is resumed.
        binding.bottomLayout.addOnLayoutChangeListener(layoutChangeListener)
        Util.hideKeyboard(activity, view?.windowToken)
    }

    override fun onPause() {
        super.onPause()
        binding.bottomLayout.removeOnLayoutChangeListener(layoutChangeListener)
    }

    override fun onDestroyView() {
        // The floating places and any open notice dialogs are closed before the fragment's view
        // is torn down.
        floatingPlacesController.hide()
        hintNoticeDialog?.dismiss()
        hintNoticeDialog = null
        // The dismiss listener is cleared first, so closing the warning while the view is torn
        // down does not reach banViewModel.disableWarning. The hint dialog has no dismiss listener
        // and needs no such step.
        warningNoticeDialog?.setOnDismissListener(null)
        warningNoticeDialog?.dismiss()
        warningNoticeDialog = null
        super.onDestroyView()
    }

    /**
     * Only a known pickup place turns the button on here. Nothing here disables it, and the ban
     * subscription may disable it later.
     */
    private fun setupButton() {
        binding.confirmButton.setOnClickListener(broadcastClickListener)

        if (orderingParams.pickupPlace != null) {
            binding.confirmButton.isEnabled = true
        }
    }

    /**
     * The builder starts empty, so the bold title runs from 0. With title "Order" and subtitle "5
     * min", the title covers 0..5, the newline is at 5, and the subtitle covers 6..11 at 0.75
     * size. The newline stays outside both spans, and toSpanned copies the result into immutable
     * text.
     */
    private fun renderOrderButton(state: OrderButtonState) {
        binding.confirmButton.text = SpannableStringBuilder().apply {
            val titleSpan = StyleSpan(Typeface.BOLD)
            val titlePosition = length
            append(state.title.getString(requireContext()))
            setSpan(titleSpan, titlePosition, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            val subTitle = state.subtitle?.getString(requireContext())
            if (subTitle != null) {
                append("\n")
                val detailSpan = RelativeSizeSpan(0.75f)
                val detailPosition = length
                append(subTitle)
                setSpan(detailSpan, detailPosition, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }.toSpanned()
    }

    /**
     * The tabs start from the current type only if the LiveData already holds a value. Selecting
     * RECEIVE first shows the onboarding dialog, and every selection, RECEIVE included, is passed
     * to updateRideType.
     */
    private fun initRideTypeTabLayout() {
        orderTypeViewModel.orderType.value?.let { type ->
            binding.tabs.setOrderType(type)
        }

        binding.tabs.onTabSelected = {
            if (it == OrderType.RECEIVE) {
                ReceiveOnboardingDialog.show(childFragmentManager)
            }
            orderTypeViewModel.updateRideType(it)
        }
    }

    /**
     * The payment screen is added to the activity's fragment container on the back stack, not
     * replaced, so this fragment stays beneath it and Back removes it. It slides in from the
     * bottom and slides out to the bottom on pop, with no animation for the covered fragment. The
     * only call here uses enterProjectCode = false.
     */
    private fun openSelectPaymentFragment(enterProjectCode: Boolean = false) {
        val fragment = SelectPaymentFragment.createInstance(enterProjectCode, true)
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        transaction.addToBackStack(SelectPaymentFragment.TAG)
        transaction.setCustomAnimations(
            R.anim.slide_from_bottom,
            0,
            0,
            R.anim.slide_to_bottom,
        )
        transaction.add(R.id.fragment_container, fragment, SelectPaymentFragment.TAG)
        transaction.commit()

        analytics.logOverviewPaymentDetails()
    }

    /**
     * The home button posts OpenCloseMenuEvent(true) on the Otto bus. The host activity must
     * implement MenuListener, or the cast below throws ClassCastException.
     */
    private fun initToolbar() {

        binding.homeButton.setOnClickListener {
            bus.post(OpenCloseMenuEvent(true))
        }
        (activity as MenuListener).enableMenu()
    }

    private fun initScheduleButton() {
        // Clips the button's content to its background outline.
        binding.scheduleButton.clipToOutline = true

        binding.scheduleButton.setSingleClickListener {
            // Shown in childFragmentManager, so the dialog belongs to this fragment.
            ScheduleDialog.newInstance(true)
                .show(childFragmentManager, null)
        }
    }

    private fun showOrderingHint(hint: OrderingHint) {
        analytics.logOrderingHintEvent(hint)
        // The reference is kept so that a later NoNotice can close this dialog. A new hint
        // closes the earlier dialog and replaces the stored reference.
        hintNoticeDialog?.dismiss()
        // The negative button only logs the refusal, and the positive button hands the hint to
        // createOrderViewModel.useOrderingHint. Either button closes the dialog.
        hintNoticeDialog = AlertDialog.Builder(requireContext())
            .setTitle(hint.title)
            .setMessage(hint.message)
            .setNegativeButton(R.string.ts_rate_us_dlg_never_btn) { _, _ ->
                analytics.logOrderingHintNoThanks()
            }
            .setPositiveButton(hint.actionTitle) { _, _ ->
                createOrderViewModel.useOrderingHint(hint)
            }
            .show()
    }

    /**
     * Cancel, dismiss and OK all call disableWarning with validFrom converted to a
     * java.time.Instant. Because OK and cancel are followed by a dismiss, one closing can reach
     * disableWarning twice with the same instant. Dismissing an earlier warning at the next line
     * also fires that earlier dialog's listener.
     */
    private fun showOrderingWarning(banInfo: OrderingBan) {
        warningNoticeDialog?.dismiss()
        warningNoticeDialog = AlertDialog.Builder(requireContext())
            .setMessage(banInfo.message)
            .setOnCancelListener { banViewModel.disableWarning(banInfo.validFrom.toJavaInstant()) }
            .setOnDismissListener { banViewModel.disableWarning(banInfo.validFrom.toJavaInstant()) }
            .setPositiveButton(getString(R.string.common_ok)) { _, _ ->
                banViewModel.disableWarning(banInfo.validFrom.toJavaInstant())
            }
            .show()
    }

    /**
     * When notes are disabled, the button becomes invisible and keeps its space, and the old icon
     * and title stay set. Otherwise a selected note's image is loaded with Glide and its title is
     * shown, or the default icon and "note to drivers" text are used. The click listener and title
     * colour are reset on every emission.
     */
    private fun showNotesBar(noteItemData: NoteItemData) {
        val binding = binding.paymentLayout
        if (!noteItemData.enabled) {
            binding.notesButton.invisible()
            return
        }

        val selectedNote = noteItemData.selectedNote

        if (selectedNote != null) {
            Glide.with(requireContext())
                .load(selectedNote.image.url)
                .into(binding.noteIcon)
            binding.noteTitle.text = selectedNote.title
        } else {
            binding.noteIcon.setImageResource(R.drawable.ic_request_24dp_black)
            binding.noteTitle.text = getString(R.string.note_to_drivers)
        }

        binding.notesButton.visible()

        binding.notesButton.setOnClickListener {
            // Shown in parentFragmentManager rather than this fragment's child manager.
            NotesFragment().show(parentFragmentManager, null)

            analytics.logSpecialRequestsOpened()
        }

        binding.noteTitle.setTextColor(ResourcesCompat.getColor(resources, R.color.primary_87, null))
    }

    /**
     * Property initializers run at construction, so this listener already exists when setupButton
     * uses it in onViewCreated, even though it is declared further down.
     */
    private val broadcastClickListener = SingleClickListener { createOrderViewModel.createOrder() }

    companion object {
        @JvmStatic
        fun createInstance(animateMapOnInit: Boolean): CreateOrderFragment {
            return CreateOrderFragment().also {
                it.animateMapOnInit = animateMapOnInit
            }
        }

        const val TAG = "CreateOrderFragment"
    }

    private fun initAddressInput() {
        // INVISIBLE keeps the input's layout space. getAddressInputView returns this view whether
        // or not it is shown.
        binding.inputLayout.invisible()
    }

    fun getAddressInputView(): View {
        return binding.inputLayout
    }

    private fun updateLineUnderPaymentOptions() {
        // The line shows when either the ban text or the price layout is VISIBLE, and is otherwise
        // set to the View.INVISIBLE value passed, which keeps its space.
        val deals = binding.banInfoText.isVisible || binding.priceOfferLayout.root.isVisible
        binding.lineUnderPaymentOptions.visible(deals, View.INVISIBLE)
    }

    /**
     * Disabled hides the layout and returns early. Loading shows the label with a placeholder in
     * place of the price. Estimate data shows the price. Every non-Disabled state, including any
     * other, reaches the final lines. There the root is made visible before
     * updateLineUnderPaymentOptions reads its visibility.
     */
    private fun handlePriceEstimate(priceOfferLayout: PriceOfferLayoutBinding, priceEstimateData: PriceEstimateState) {
        when {
            priceEstimateData == PriceEstimateState.Disabled -> {
                priceOfferLayout.root.gone()
                updateLineUnderPaymentOptions()
                return
            }

            priceEstimateData is PriceEstimateState.Loading -> {
                priceOfferLayout.priceOfferLabel.text = priceEstimateData.label.getString(requireContext())

                priceOfferLayout.priceOffer.gone()
                priceOfferLayout.priceOfferPlaceholder.visible()
            }

            priceEstimateData is PriceEstimateState.PriceEstimateData -> {
                priceOfferLayout.priceOfferLabel.text = priceEstimateData.label.getString(requireContext())

                priceOfferLayout.priceOffer.text = priceEstimateData.estimate.getString(requireContext())
                priceOfferLayout.priceOffer.visible()
                priceOfferLayout.priceOfferPlaceholder.gone()

                // With infoDialog true, an info icon is set at the end side, which follows RTL,
                // and a tap opens the info dialog. Otherwise both are cleared, so no icon or
                // listener is left over from an earlier estimate.
                if (priceEstimateData.infoDialog) {
                    priceOfferLayout.priceOffer.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_info_12,
                        0,
                    )
                    priceOfferLayout.priceOffer.setOnClickListener {
                        handlePriceEstimateInfo()
                    }
                } else {
                    priceOfferLayout.priceOffer.setOnClickListener(null)
                    priceOfferLayout.priceOffer.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        0,
                        0,
                    )
                }
            }
        }

        priceOfferLayout.root.visible()
        updateLineUnderPaymentOptions()
    }

    /**
     * The dialog's OK button has no listener and only closes it. No reference is kept, so
     * onDestroyView does not dismiss it.
     */
    private fun handlePriceEstimateInfo() {
        analytics.logSchedulePriceEstimateInfo()

        AlertDialog.Builder(requireContext())
            .setPositiveButton(R.string.common_ok, null)
            .setMessage(getString(R.string.preorder_price_estimation_info))
            .show()
    }
}
