/*
 * Builds the screen where a passenger rates a finished ride, optionally tips, leaves feedback
 * chips and marks the driver as a favorite, then sends it all through SendRatingUseCase. Server
 * data from RatingInfoRepository and the user's local choices in localDataFlow are combined into
 * one RatingRideContent state, which is rebuilt whenever either side emits. Each UI event only
 * edits localDataFlow, except send, which reads back the rendered state and launches the use case.
 * Rating info is refreshed on a timer while the app is visible, and also after a successful
 * in-ride tip payment through Google Pay.
 */
package com.norbetra.android.pas_ride_feedback

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.StringTemplate
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.app.AppConfigurationRepository
import com.norbetra.android.core.app.FeatureFlagHelper
import com.norbetra.android.core.components.ChipMultiSelectViewItem
import com.norbetra.android.core.components.tips.TipOption
import com.norbetra.android.core.components.tips.toOptions
import com.norbetra.android.core.formatter.newFormat
import com.norbetra.android.core.google_pay.GooglePayRepository
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.mvi.BaseViewModel
import com.norbetra.android.core.utils.PassengerDatastore
import com.norbetra.android.core.utils.TickClass
import com.norbetra.android.core.utils.appVisibilityFlow
import com.norbetra.android.core.utils.toUiModel
import com.norbetra.android.open_api.generated.models.DigitalWalletPaymentSubjectType
import com.norbetra.android.open_api.generated.models.PasTipInfo
import com.norbetra.android.open_api.generated.models.RatingIndicationOptions
import com.norbetra.android.open_api.generated.models.RatingInfo
import com.norbetra.android.pas_ride_feedback.component.FavoriteDriverRowState
import com.norbetra.android.pas_ride_feedback.component.RatingWidgetData
import com.norbetra.android.pas_ride_feedback.component.feedback.FeedbackWidgetData
import com.norbetra.android.pas_ride_feedback.component.tips.RatingTipsWidgetState
import dev.zacsweers.metro.Inject
import kotlin.properties.Delegates
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import com.norbetra.android.open_api.generated.models.DefaultTip

/**
 * The view model starts in Loading and stays there until the repository delivers rating info with
 * basic payments present. It needs no explicit start call, because the init block wires up all
 * flows.
 */
@Inject
internal class RatingRideViewModel(
    context: Context,
    private val sendRatingUseCase: SendRatingUseCase,
    private val featureFlagHelper: FeatureFlagHelper,
    private val ratingInfoRepository: RatingInfoRepository,
    private val appConfigurationRepository: AppConfigurationRepository,
    private val datastore: PassengerDatastore,
    googlePayRepository: GooglePayRepository,
) : BaseViewModel<RatingRideContent, RatingRideEvent, RatingRideCommand>(RatingRideContent.Loading()) {

    /**
     * Read once at construction and passed to toUiModel for the accessibility text of the payment
     * card.
     */
    private val cardDetailsTemplate = context.getString(com.norbetra.android.core.R.string.accessibility_card_ending)
    /**
     * Holds only what the user has chosen on this screen. It starts with no rating, so the first
     * Content state shows the unrated layout.
     */
    private val localDataFlow = MutableStateFlow(LocalData(rating = null))
    /**
     * Lazy, so the flag is read on first use and then stays fixed for the life of this view model.
     */
    private val favoriteDriverFeatureEnabled by lazy { featureFlagHelper.useFavoriteDriver }
    /**
     * Delegates.notNull throws if this is read before it is set. It is set only in
     * getFavoriteDriverRowState while the feature is on, which runs for every Content state.
     * onSendClicked reads it only under the same flag and only when the state is Content.
     */
    private var wasDriverFavorite: Boolean by Delegates.notNull()

    init {
        CoreAnalytics.event("rideRatingOpen")

        // Any of the three sources emitting rebuilds the whole state. filterNotNull holds back all
        // output until rating info exists, so the initial Loading state stays in place until then.
        val combinedStateFlow = combine(
            ratingInfoRepository.ratingInfoFlow.filterNotNull(),
            localDataFlow,
            ratingInfoRepository.showFavoriteDriverInfoFlow,
        ) { screenInfo, localData, showFavoriteDriverInfo ->
            Logger.logcat("uiStateUpdate", this@RatingRideViewModel::class, 4)
            val basicPayments = screenInfo.basicPayments

            val handle = screenInfo.driver
            when {
                // Loading still carries the title and driver, so the header can render while
                // payments are missing.
                basicPayments == null -> return@combine RatingRideContent.Loading(screenInfo.title, handle)

                else -> {
                    val rating = localData.rating
                    // Tips are computed only after a rating is picked. getTips itself also returns
                    // null for ratings that are not positive.
                    val tipsData = if (rating != null) {
                        getTips(
                            rating = rating,
                            userChangedTip = localData.userChangedTip,
                            tipInfo = screenInfo.tipInfo,
                            driverName = screenInfo.driver.name,
                            hasBusinessProfile = screenInfo.hasBusinessProfile,
                        )
                    } else {
                        null
                    }

                    // The title is shown only before a rating is chosen.
                    val title = if (rating == null) screenInfo.title else null

                    RatingRideContent.Content(
                        title = title,
                        ratingWidgetData = RatingWidgetData(
                            rating = rating?.value,
                            driver = screenInfo.driver,
                            description = StringResource(rating.ratingDescription),
                        ),
                        basicPayments = basicPayments.toUiModel(true, cardDetailsTemplate),
                        isRated = rating != null,
                        priceInfo = screenInfo.ridePrice,
                        tipsData = tipsData,
                        saveTipAsDefaultSelected = localData.saveTipAsDefault,
                        defaultTipInfoBottomSheetData = localData.defaultTipInfoBottomSheetData,
                        feedbackData = if (rating != null) {
                            // The feedback block appears only once a rating is chosen. Its chips
                            // depend on whether the rating is positive.
                            getFeedback(
                                rating = rating,
                                feedback = localData.feedback,
                                options = screenInfo.feedbackOptions,
                            )
                        } else {
                            null
                        },
                        bottomInfo = rating?.bottomInfo?.let { StringResource(it) },
                        favoriteDriverRowState = getFavoriteDriverRowState(
                            screenInfo = screenInfo,
                            localData = localData,
                            rating = rating,
                            showFavoriteDriverInfo = showFavoriteDriverInfo,
                        ),
                        digitalWalletPayment = screenInfo.digitalWalletPayment,
                        buttonSubtitle = tipsData?.selectedTip?.amount?.let {
                            // Present only when the selected tip carries an amount, so NoTip
                            // leaves the button without a subtitle.
                            StringTemplate(R.string.and_pay_tip_arg0, listOf(it.newFormat(true)))
                        },
                    )
                }
            }
        }
        viewModelScope.launch {
            // collectLatest drops a pending state if a newer one arrives first.
            combinedStateFlow.collectLatest { state ->
                setState(state)
            }
        }
        // Refresh rating info periodically while the app is visible
        viewModelScope.launch {
            // collectLatest cancels the running loop whenever visibility changes. Going to the
            // background stops polling, and coming back restarts it with an immediate update.
            appVisibilityFlow().collectLatest { isAppVisible ->
                while (isAppVisible && isActive) {
                    ratingInfoRepository.update()
                    // The period is read after update, so it uses the freshly loaded validFor. For
                    // example, a validFor of 30 seconds gives 30000 ms between updates, and
                    // missing info falls back to 10000 ms.
                    val period = ratingInfoRepository.ratingInfoFlow.value?.validFor?.inWholeMilliseconds ?: 10.seconds.inWholeMilliseconds
                    delay(period)
                }
            }
        }
        viewModelScope.launch {
            googlePayRepository.successfulPaymentsFlow.collect {
                // Only in-ride tip payments trigger a refresh, so the tips widget can move to its
                // already-given state.
                if (it == DigitalWalletPaymentSubjectType.TAXI_IN_RIDE_TIP) {
                    ratingInfoRepository.update()
                }
            }
        }
    }

    /**
     * Events change state only through localDataFlow, or through the send path. The UI sees the
     * result after the combine above rebuilds the state.
     */
    override fun onEvent(event: RatingRideEvent) {
        when (event) {
            is RatingRideEvent.OnRatingClicked -> {
                onRatingClicked(rating = event.rating)
            }
            is RatingRideEvent.OnFavoriteChanged -> {
                onFavoriteChanged(newFavoriteStatus = event.newFavoriteStatus)
            }
            is RatingRideEvent.OnTipItemClicked -> {
                onTipItemClicked(item = event.item)
            }
            is RatingRideEvent.OnSaveTipAsDefaultClicked -> {
                onSaveTipAsDefaultClicked(selected = event.selected)
            }
            is RatingRideEvent.OnDismissDefaultTipBottomSheet -> {
                onDismissDefaultTipBottomSheet()
            }
            is RatingRideEvent.OnFeedbackItemClicked -> {
                onFeedbackItemClicked(item = event.item)
            }
            is RatingRideEvent.OnSendClicked -> {
                onSendClicked()
            }
        }
    }

    private fun onRatingClicked(rating: Int) {
        localDataFlow.update {
            // A new rating replaces the old one but keeps the chip selections and custom text.
            // Only a positive rating clears a pending feedback error.
            val newRating = Rating(rating)
            it.copy(
                rating = newRating,
                feedback = if (newRating.isPositiveForTipAndFeedback) {
                    it.feedback.copy(
                        error = null,
                    )
                } else {
                    it.feedback
                },
            )
        }
    }

    private fun onFavoriteChanged(newFavoriteStatus: Boolean) {
        viewModelScope.launch {
            // first() reads the current value once. The info is marked as shown only if it was
            // still pending.
            if (ratingInfoRepository.showFavoriteDriverInfoFlow.first()) {
                ratingInfoRepository.markFavoriteDriverInfoAsShown()
            }
        }
        localDataFlow.update {
            it.copy(newFavoriteStatus = newFavoriteStatus)
        }
    }

    private fun onTipItemClicked(item: TipOption) {
        // The selected copy is stored, and getTips gives it priority over any default tip.
        localDataFlow.update {
            it.copy(
                userChangedTip = item.select(true),
            )
        }
    }

    private fun onSaveTipAsDefaultClicked(selected: Boolean) {
        viewModelScope.launch {
            localDataFlow.update {
                // The info sheet appears only the first time saving is switched on, and the seen
                // flag is persisted before the sheet is shown. Switching off, or any later
                // switch-on, sets the sheet data to null, which also hides an open sheet.
                val infoBottomSheetData = if (selected && !datastore.getDefaultTipInfoSeen.first()) {
                    datastore.setDefaultTipInfoSeen(true)
                    DefaultTipInfoBottomSheetData(
                        hasBusinessProfile = ratingInfoRepository.ratingInfoFlow.value?.hasBusinessProfile ?: false,
                    )
                } else {
                    null
                }
                it.copy(
                    saveTipAsDefault = selected,
                    defaultTipInfoBottomSheetData = infoBottomSheetData,
                )
            }
        }
    }

    private fun onDismissDefaultTipBottomSheet() {
        localDataFlow.update {
            it.copy(defaultTipInfoBottomSheetData = null)
        }
    }

    private fun onFeedbackItemClicked(item: ChipMultiSelectViewItem<FeedbackWidgetData.Comment>) {
        localDataFlow.update {
            // A dynamic chip that carries a value changes only the custom text. Any other chip
            // toggles its key: with keys {a}, clicking a gives {} and clicking b gives {a, b}.
            // Either way the error is cleared.
            it.copy(
                feedback = it.feedback.run {
                    (item as? ChipMultiSelectViewItem.Dynamic<FeedbackWidgetData.Comment>)?.value
                        ?.let { comment ->
                            copy(chipCustomText = comment.customText)
                        }
                        ?: copy(
                            selectedChipsKeys = if (item.key in selectedChipsKeys) {
                                selectedChipsKeys - item.key
                            } else {
                                selectedChipsKeys + item.key
                            },
                        )
                }.copy(
                    error = null,
                ),
            )
        }
    }

    private fun onSendClicked() {
        // Ignored while the screen is still loading.
        val currentState = currentState() as? RatingRideContent.Content ?: return
        val selectedChips = currentState.feedbackData?.indicationItems?.filter { it.selected } ?: emptyList()
        // The rating is taken from the rendered state, not from localDataFlow, so the send matches
        // what the user saw.
        val rating = Rating(currentState.ratingWidgetData.rating!!)
        // A rating that is not positive needs at least one selected chip. Otherwise an error is
        // placed in local data, shown through the combine, and nothing is sent.
        if (!rating.isPositiveForTipAndFeedback && selectedChips.isEmpty()) {
            localDataFlow.update {
                it.copy(feedback = it.feedback.copy(error = TickClass()))
            }
        } else {
            // Null means the favorite status is left unchanged. A favorite driver with a
            // non-favorable rating gives false. With a favorable rating, a toggle from false to
            // true gives true, and an untouched toggle gives null.
            val markAsFavorite = if (favoriteDriverFeatureEnabled) {
                when {
                    !rating.isPositiveForFavorite -> {
                        if (wasDriverFavorite) false else null
                    }
                    localDataFlow.value.newFavoriteStatus != wasDriverFavorite -> localDataFlow.value.newFavoriteStatus
                    else -> null
                }
            } else {
                null
            }
            val selectedChipsKeys = selectedChips.map { it.key }
            // The selected keys go to exactly one of the two lists, chosen by the rating.
            val negativeIndications = if (!rating.isPositiveForTipAndFeedback) selectedChipsKeys else null
            val positiveIndications = if (rating.isPositiveForTipAndFeedback) selectedChipsKeys else null
            // A comment is sent only when exactly one dynamic chip is selected and its text is not
            // blank.
            val comment = selectedChips
                .filterIsInstance<ChipMultiSelectViewItem.Dynamic<FeedbackWidgetData.Comment>>()
                .singleOrNull()
                ?.value
                ?.customText
                ?.takeIf { it.isNotBlank() }
            // A tip is sent only for positive ratings, matching where the tips widget is shown.
            val tip = if (rating.isPositiveForTipAndFeedback) {
                currentState.tipsData?.selectedTip?.toB4f()
            } else {
                null
            }
            // Saving as default needs the enabled tips widget to offer the option and the user to
            // have ticked it.
            val saveAsDefaultTip = (currentState.tipsData as? RatingTipsWidgetState.Enabled)
                ?.run { showSaveAsDefaultTip && currentState.saveTipAsDefaultSelected } ?: false
            viewModelScope.launch {
                sendRatingUseCase.execute(
                    rating.value,
                    currentState.digitalWalletPayment,
                    markAsFavorite,
                    negativeIndications,
                    positiveIndications,
                    tip,
                    saveAsDefaultTip,
                    comment,
                )
            }
        }
    }

    private fun getTips(
        rating: Rating,
        userChangedTip: TipOption?,
        tipInfo: PasTipInfo,
        driverName: String,
        hasBusinessProfile: Boolean,
    ) = when {
        // The order matters. A non-positive rating hides tips even if they are expired or given,
        // and expiry is checked before an already-given tip.
        !rating.isPositiveForTipAndFeedback -> null
        tipInfo.expiration.expired -> RatingTipsWidgetState.Expired(tipInfo.expiration.period)
        tipInfo.alreadyGiven -> RatingTipsWidgetState.AlreadyGiven(driverName, tipInfo.givenTip!!)
        !tipInfo.enabled -> null
        else -> {
            val defaultTip = tipInfo.defaultTip
            // Items already rendered in an Enabled state are reused, so options survive rebuilds
            // such as the periodic refresh. They are built from tipOptions only when none exist
            // yet.
            val items = ((currentState() as? RatingRideContent.Content)
                ?.tipsData as? RatingTipsWidgetState.Enabled)?.items
                ?: tipInfo.tipOptions.toOptions(true, userChangedTip)

            // The selected tip is chosen in this order: the user's choice, then the default amount
            // applied to the first Custom option, then the Percent option equal to the default
            // percentage, and otherwise NoTip. A default of 10 with options 5, 10 and 15 selects
            // 10, and a default of 12 falls back to NoTip.
            val tip = userChangedTip ?: when {
                defaultTip?.amount != null -> (items.firstNotNullOfOrNull { it as? TipOption.Custom })?.copy(amount = defaultTip.amount)
                defaultTip?.percentage != null -> items.firstOrNull { it is TipOption.Percent && it.percent == defaultTip.percentage }
                else -> TipOption.NoTip()
            } ?: TipOption.NoTip()

            // Items with the chosen tip's id are selected and all others are deselected, which
            // clears any selection left over from reused items.
            val itemsTemp = items.map {
                if (it.id == tip.id) {
                    tip.select(true)
                } else {
                    it.select(false)
                }
            }

            val isNoTip = tip is TipOption.NoTip

            // defaultTipApplied and showSaveAsDefaultTip are never both true. The first holds when
            // the tip equals the default. The second holds when a real tip differs from the
            // default or there is no default.
            RatingTipsWidgetState.Enabled(
                items = itemsTemp,
                maxTipAmount = appConfigurationRepository.config.maxTipAmount,
                defaultTipApplied = defaultTip != null && tip.matchesDefaultTip(defaultTip),
                showSaveAsDefaultTip = !isNoTip && !(defaultTip != null && tip.matchesDefaultTip(defaultTip)),
                hasBusinessProfile = hasBusinessProfile,
            )
        }
    }

    /**
     * Positive options are used for positive ratings and negative ones otherwise. Options with
     * textInput become dynamic chips that carry the current custom text.
     */
    private fun getFeedback(rating: Rating, feedback: Feedback, options: RatingIndicationOptions) = FeedbackWidgetData(
        title = StringResource(rating.feedbackTitle),
        description = StringResource(R.string.feedback_anonymous_description),
        error = feedback.error,
        indicationItems = (if (rating.isPositiveForTipAndFeedback) options.positive else options.negative)!!
            .map {
                if (it.textInput) {
                    ChipMultiSelectViewItem.Dynamic(
                        FeedbackWidgetData.Comment(
                            key = it.key,
                            title = it.title,
                            dialogHint = rating.feedbackHint,
                            customText = feedback.chipCustomText,
                        ),
                    )
                } else {
                    ChipMultiSelectViewItem.Static(
                        key = it.key,
                        text = it.title,
                        selected = it.key in feedback.selectedChipsKeys,
                    )
                }
            },
    )

    private fun getFavoriteDriverRowState(
        screenInfo: RatingInfo,
        localData: LocalData,
        rating: Rating?,
        showFavoriteDriverInfo: Boolean,
    ): FavoriteDriverRowState? {
        return if (favoriteDriverFeatureEnabled) {
            // Refreshed from server data on every build. A null newFavoriteStatus means the user
            // has not toggled, so the server value is used.
            wasDriverFavorite = screenInfo.driver.favorite
            val isDriverFavoriteWithNewValue = localData.newFavoriteStatus ?: wasDriverFavorite
            // For example, a favorite driver with a non-favorable rating gives WillBeUnfavored,
            // and a non-favorite driver with a favorable rating gives CanBecomeFavorite. A
            // favorite driver before any rating gives IsFavorite, and a non-favorite driver before
            // any rating gives null.
            when {
                (wasDriverFavorite || isDriverFavoriteWithNewValue) && rating != null && !rating.isPositiveForFavorite -> {
                    FavoriteDriverRowState.WillBeUnfavored
                }
                !isDriverFavoriteWithNewValue && rating?.isPositiveForFavorite == true -> {
                    FavoriteDriverRowState.CanBecomeFavorite(
                        showInfoOnFavoured = showFavoriteDriverInfo,
                    )
                }
                isDriverFavoriteWithNewValue -> {
                    FavoriteDriverRowState.IsFavorite
                }
                else -> null
            }
        } else {
            null
        }
    }
}

/**
 * Compares by kind: a Custom option matches on amount and a Percent option on percentage. NoTip
 * and any other kind never match.
 */
internal fun TipOption.matchesDefaultTip(defaultTip: DefaultTip): Boolean {
    return when (this) {
        is TipOption.Custom -> amount == defaultTip.amount
        is TipOption.Percent -> percent == defaultTip.percentage
        else -> false
    }
}

/**
 * A rating of 5 maps to positive and 4 to neutral. Every other value, including a null rating
 * before any choice, maps to the negative text.
 */
private val Rating?.ratingDescription: Int
    get() {
        return when (this?.value) {
            5 -> R.string.rating_info_positive
            4 -> R.string.rating_info_neutral
            else -> R.string.rating_info_negative
        }
    }
