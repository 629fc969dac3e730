/*
 * Describes the immutable UI state of the broadcast screen. broadcastModel stays null until the
 * view model's first combined emission of service data. dialogsModel holds the dialog flags, which
 * the view model edits separately through copy. Each offer row is either a real offer or a
 * Skeleton placeholder, and the status is either a countdown to an instant or static text.
 */
package com.norbetra.android.pas.broadcast.screens.broadcast

import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.formatter.FormattedMoneyStructured
import com.norbetra.android.core.mvi.MVIContent
import com.norbetra.android.core.permissions.CheckNotificationPermissionState
import com.norbetra.android.open_api.generated.models.Money
import com.norbetra.android.open_api.generated.models.PromisedTip
import com.norbetra.android.pas.broadcast.screens.broadcast.components.CancelOrderScreenData
import com.norbetra.android.pas.broadcast.screens.broadcast.components.CarLabelData
import kotlinx.collections.immutable.ImmutableList
import java.math.BigDecimal
import kotlin.time.Instant

data class BroadcastState(
    val broadcastModel: BroadcastModel? = null,
    val dialogsModel: DialogsModel = DialogsModel(),
) : MVIContent {

    data class BroadcastModel(
        val title: StringHolder,
        val broadcastInfo: BroadcastInfo,
        val offers: ImmutableList<OfferItem>,
        val cancelOrderScreenData: CancelOrderScreenData,
        val showTierFallbackInfo: Boolean,
        val cancelEnabled: Boolean,
        val promisedTip: PromisedTip?
    )

    data class BroadcastInfo(
        val status: Status?,
        val notificationData: NotificationData?,
        val showContinuousInfo: Boolean,
        val showPayingDisclaimer: Boolean,
    ) {

        /**
         * RequestPermission carries the permission check result when notifications for new offers
         * still need a request; otherwise the value is Allowed.
         */
        sealed interface NotificationData {
            data class RequestPermission(val state: CheckNotificationPermissionState.State) : NotificationData
            data object Allowed : NotificationData
        }

        sealed interface Status {
            /**
             * endAt is the instant the countdown runs to, such as the payment deadline or the
             * auction end.
             */
            data class CountDown(val text: StringHolder, val endAt: Instant) : Status
            data class Text(val text: StringHolder) : Status
        }
    }

    /**
     * Kept apart from broadcastModel, so replacing the model on each data update leaves these
     * flags untouched.
     */
    data class DialogsModel(
        val showTipSuggestion: Boolean = false,
        val sendingTip: Boolean = false,
        val showCancelDialog: Boolean = false,
    )

    sealed interface OfferItem {
        data class Offer(
            val id: String,
            val price: Money,
            val rideArrivalValue: StringHolder,
            val rideArrivalUnit: StringHolder,
            val priceData: PriceData,
            val available: Boolean,
            val loading: Boolean,
            val buttonEnabled: Boolean,
            val driverInfo: DriverInfo
        ) : OfferItem {

            data class DriverInfo(
                val name: String,
                val photoUrl: String?,
                val rating: BigDecimal,
                val isFavorite: Boolean,
                val carInfo: String,
                val carLabelData: List<CarLabelData>,
            )

            data class PriceData(
                val price: FormattedMoneyStructured,
                val priceBeforeDiscount: StringHolder?,
                val promisedTip: PromisedTip?,
            )
        }

        /**
         * A placeholder row with no data, shown while more drivers are still awaited.
         */
        data object Skeleton : OfferItem
    }

}
