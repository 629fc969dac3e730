/*
 * Builds and posts the passenger-side system notifications: one persistent ongoing status
 * notification, plus auto-cancelling message, news, rating, ride-cancelled and delivery
 * notifications. On construction it sets up the notification channels from ChannelType and starts
 * three collectors (new offers, broadcast state, MQTT status). Each collector redraws the ongoing
 * notification. Every notification starts from getNotificationBuilder, which applies the channel's
 * priority, sound, vibration and the shared launcher pending intent before the caller adds
 * content. The ongoing notification's text comes from the state machine's current state, is
 * overwritten by a connection label when not connected, and is always posted under
 * NotificationConstants.ONGOING_NOTIFICATION.
 */
package com.nornera.app.norbetra.passenger.notifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioAttributes
import android.os.Build
import android.os.PowerManager
import android.os.VibrationEffect
import android.os.Vibrator
import com.nornera.api.taxi.entity.Ride
import com.nornera.app.norbetra.common.model.AndRide
import com.nornera.app.norbetra.common.mqtt.MQTTConnectionStatus
import com.nornera.app.norbetra.common.mqtt.MqttStatusHolder
import com.nornera.app.norbetra.common.notifications.NotificationBuilder
import com.nornera.app.norbetra.common.notifications.NotificationBuilderFactory
import com.nornera.app.norbetra.common.notifications.NotificationConstants
import com.norbetra.android.core.notification.LONG_VIBRATION_PATTERN
import com.norbetra.android.core.notification.SHORT_VIBRATION_PATTERN
import com.nornera.app.norbetra.common.enums.CarColors
import com.norbetra.android.core.notification.Notificator
import com.norbetra.android.core.utils.DispatcherProvider
import com.norbetra.android.core.persistence.preferences.Preferencer
import com.nornera.app.norbetra.common.util.SdkVersionService
import com.nornera.app.norbetra.common.util.StringUtil
import com.nornera.app.norbetra.common.util.Util
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.activity.PassengerLauncherActivity
import com.norbetra.android.core.di.PassengerGraphScope
import dev.zacsweers.metro.SingleIn
import com.nornera.app.norbetra.passenger.model.AndPassengerState
import com.nornera.app.norbetra.passenger.model.PasConfigClient
import com.nornera.app.norbetra.passenger.order.broadcast.BroadcastService
import com.nornera.app.norbetra.passenger.order.broadcast.BroadcastState
import com.nornera.app.norbetra.passenger.order.broadcast.OffersService
import com.nornera.app.norbetra.passenger.ride.RideCancelledStateHolder
import com.nornera.app.norbetra.passenger.statemachine.PassengerStateMachine
import com.norbetra.android.core.utils.createPendingIntentForActivity
import com.norbetra.android.core.time.ServerTime
import com.norbetra.api.model.notification.PasNotification
import javax.inject.Inject
import dev.zacsweers.metro.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Kept as one instance per PassengerGraphScope, so the channel setup and the collectors started in
 * init run once per scope rather than once per injection.
 */
@SingleIn(PassengerGraphScope::class)
class PassengerNotificator @Inject constructor(
    private val passengerState: AndPassengerState,
    private val context: Context,
    private val pasConfigClient: PasConfigClient,
    private val preferencer: Preferencer,
    private val passengerSoundService: PassengerSoundService,
    private val notificatorBuilderFactory: NotificationBuilderFactory,
    private val launcherPendingIntentProvider: LauncherPendingIntentProvider,
    sdkVersionService: SdkVersionService,
    private val serverTime: ServerTime,
    private val mqttStatusHolder: MqttStatusHolder,
    private val offersService: OffersService,
    private val dispatchers: DispatcherProvider,
    private val broadcastService: BroadcastService,
    passengerStateMachineProvider: Provider<PassengerStateMachine>,
) : Notificator {

    /**
     * Resolved through the provider only on first access, which happens in
     * updateOnGoingNotification, so constructing this class does not build the state machine.
     */
    private val passengerStateMachine: PassengerStateMachine by lazy { passengerStateMachineProvider() }

    init {
        // Notification channels exist only from API 26, so on older versions the builder-level
        // sound, vibration and priority set in getNotificationBuilder are all that apply.
        if (sdkVersionService.sdkVersion >= 26) {
            // Copied into a local because the property getter looks the system service up again on
            // every access.
            val notificationManager = notificationManager
            // Obsolete channels are removed before the current ones are created, so the two sets
            // cannot both appear in the system settings.
            ChannelType.CHANNELS_FOR_DELETION.forEach { channelType -> notificationManager.deleteNotificationChannel(channelType) }
            ChannelType.values().forEach { channelType -> createNotificationChannel(context, channelType) }
        }

        // Each collector below runs in its own scope created on the main dispatcher and keeps
        // collecting for as long as its flow emits.
        initNewOfferReceiver()
        initBroadcastStateReceiver()
        initConnectionStatusCollector()
    }

    /**
     * Any change of broadcast state, such as a switch to BroadcastState.Auction, can change which
     * order text updateOnGoingNotification picks, so it triggers a silent redraw.
     */
    private fun initBroadcastStateReceiver() {
        CoroutineScope(dispatchers.main).launch {
            broadcastService.broadcastState.collect { updateOnGoingNotificationSilent() }
        }
    }

    private fun initNewOfferReceiver() {
        CoroutineScope(dispatchers.main).launch {
            offersService.newOfferReceived.collect {
                // In the foreground the redraw uses the SILENT channel; in the background it uses
                // the NEW_OFFER channel, so that channel's sound and vibration announce the offer.
                if (preferencer.isAppInForeground) {
                    updateOnGoingNotificationSilent()
                } else {
                    updateOnGoingNotification(ChannelType.NEW_OFFER)
                }
            }
        }
    }

    /**
     * Connection changes alter the icon and label of the ongoing notification, so each emission
     * redraws it silently.
     */
    private fun initConnectionStatusCollector() {
        CoroutineScope(dispatchers.main).launch {
            mqttStatusHolder.mqttStatusChanged.collect { updateOnGoingNotificationSilent() }
        }
    }

    private val notificationManager: NotificationManager
        get() = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Adds a single call button whose pending intent starts the call intent built for the given
     * number.
     */
    private fun addCallAction(builder: NotificationBuilder, phoneNumber: String) {
        val actionName: CharSequence = context.getString(R.string.call_taxi)
        val callIntent = Util.getCallIntent(phoneNumber)
        builder.addAction(R.drawable.ic_call_white, actionName, context.createPendingIntentForActivity(callIntent))
    }

    /**
     * Public entry point; always posts on the MESSAGE channel.
     */
    fun showMessageNotification(threadId: String, title: String, message: String, phoneNumber: String? = null) {
        showMessageNotification(ChannelType.MESSAGE, threadId, title, message, phoneNumber)
    }

    /**
     * The intent clears any existing task and starts the launcher fresh. FLAG_ONE_SHOT lets the
     * pending intent fire only once.
     */
    fun showNewsNotification(notification: PasNotification) {
        val pendingIntent =
            Intent(context, PassengerLauncherActivity::class.java)
                .apply {
                    action = Intent.ACTION_VIEW
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }.let { context.createPendingIntentForActivity(it, PendingIntent.FLAG_ONE_SHOT) }

        // The id comes from the thread id's hash, so a later news item for the same thread
        // replaces the earlier one instead of stacking.
        showNotificationWithPendingIntent(
            notification = notification,
            notificationId = notification.threadId.hashCode(),
            channelType = ChannelType.NEWS,
            pendingIntent = pendingIntent,
        )
    }

    /**
     * Title and message may be null; the call action is added only when a phone number is given.
     */
    private fun showMessageNotification(channelType: ChannelType, threadId: String, title: String?, message: String?, phoneNumber: String? = null) {
        val builder = getNotificationBuilder(channelType)
        builder.setAutoCancel(true)
        builder.setSmallIcon(R.drawable.ic_notify_online)
        builder.setContentTitle(title)
        builder.setContentText(message)
        builder.setTicker(message)
        // Yellow light, 1000 ms on and 200 ms off, where the device supports notification LEDs.
        builder.setLights(Color.YELLOW, 1000, 200)
        if (phoneNumber != null) {
            addCallAction(builder, phoneNumber)
        }

        // Messages from the same thread share an id, so each new one replaces the previous
        // notification for that thread.
        val notificationId = threadId.hashCode()
        notificationManager.notify(notificationId, builder.build())
    }

    /**
     * The -1 repeat index plays the pattern once. The waveform API is used from API 26 and the
     * older long-array overload below it.
     */
    private fun vibrate(vibrationPattern: LongArray) {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createWaveform(vibrationPattern, -1))
        } else {
            vibrator.vibrate(vibrationPattern, -1)
        }
    }

    /**
     * Acts only when the screen is not interactive. Both locks are acquired with a 10000 ms
     * timeout, so they release themselves without an explicit release call.
     */
    private fun wakeDisplay() {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        if (!powerManager.isInteractive) {
            powerManager.newWakeLock(
                PowerManager.FULL_WAKE_LOCK or
                    PowerManager.ACQUIRE_CAUSES_WAKEUP or
                    PowerManager.ON_AFTER_RELEASE,
                "norbetra:PasNotificatorFullWakeLock",
            ).apply {
                this.acquire(10000)
            }

            powerManager.newWakeLock(
                PowerManager.PARTIAL_WAKE_LOCK,
                "norbetra:PasNotificatorPartialWakeLock",
            ).apply {
                this.acquire(10000)
            }
        }
    }

    /**
     * Initial form of the ongoing notification, built on the SILENT channel with the offline icon
     * and with sound, vibration and ticker cleared, before any state-specific content is known.
     */
    override fun createOngoingNotification(): Notification {
        val builder = getNotificationBuilder(ChannelType.SILENT)
        builder.setOngoing(true)
        builder.setSmallIcon(R.drawable.ic_notify_offline_blinking)
        builder.setContentTitle(context.getString(R.string.app_name))
        builder.setSound(null)
        builder.setVibrate(longArrayOf(0))
        builder.setTicker(null)
        return builder.build()
    }

    /**
     * Shorthand for a redraw on the SILENT channel; the collectors use it for every redraw except
     * a background new offer.
     */
    fun updateOnGoingNotificationSilent() = updateOnGoingNotification(ChannelType.SILENT)

    /**
     * Rebuilds the ongoing notification from scratch on each call, so nothing from the previous
     * version carries over.
     */
    fun updateOnGoingNotification(channelType: ChannelType) {
        val mqttStatus = mqttStatusHolder.mqttStatus
        val stateMachine = passengerStateMachine
        // 1337 is the id of the ongoing status notification
        if (mqttStatus == MQTTConnectionStatus.INITIAL) {
            notificationManager.cancel(NotificationConstants.ONGOING_NOTIFICATION)
            return
        }

        val notificationBuilder = getNotificationBuilder(channelType)
        notificationBuilder.setOngoing(true)
        // States other than ORDER_BROADCAST, RIDE and WAITING_FOR_ARRIVAL get no title or text
        // here, only the connection icon and label below.
        when (stateMachine.context.state) {
            stateMachine.ORDER_BROADCAST -> if (broadcastService.broadcastState.value is BroadcastState.Auction) {
                setupOrderAuctionNotification(notificationBuilder)
            } else {
                setupOrderSendingNotification(notificationBuilder)
            }
            stateMachine.RIDE, stateMachine.WAITING_FOR_ARRIVAL ->
                setupRideNotification(notificationBuilder)
        }

        // Runs after the state setup and overwrites its content text. Example: in RIDE while
        // CONNECTING, the ride title stays, the text becomes the connecting label and the icon
        // becomes ic_notify_connecting_blinking; any status other than CONNECTING or CONNECTED
        // shows the no-internet label and offline icon.
        if (mqttStatus != MQTTConnectionStatus.CONNECTED) {
            val label = if (mqttStatus == MQTTConnectionStatus.CONNECTING) context.getString(R.string.sys_common_connecting) else context.getString(R.string.sys_common_nointernet)
            notificationBuilder.setContentText(label)
            val smallIcon = if (mqttStatus == MQTTConnectionStatus.CONNECTING) R.drawable.ic_notify_connecting_blinking else R.drawable.ic_notify_offline_blinking
            notificationBuilder.setSmallIcon(smallIcon)
            // The ticker naming the app and the label is set only while the app is in the
            // background.
            if (!preferencer.isAppInForeground) {
                notificationBuilder.setTicker(context.getString(R.string.app_name) + ": " + label)
            }
        } else {
            notificationBuilder.setSmallIcon(R.drawable.ic_notify_online)
        }

        notificationManager.notify(NotificationConstants.ONGOING_NOTIFICATION, notificationBuilder.build())
    }

    /**
     * Used while the order is broadcast without an auction; only a fixed title and sending text
     * are shown.
     */
    private fun setupOrderSendingNotification(notificationBuilder: NotificationBuilder) {
        notificationBuilder.setContentTitle(context.getString(R.string.notification_passenger_order_status_title))
        notificationBuilder.setContentText(context.getString(R.string.passenger_actionbar_sending))
    }

    /**
     * With zero offers it shows the same sending text as a plain broadcast. With offers it adds
     * lights, vibration and a screen wake.
     */
    private fun setupOrderAuctionNotification(builder: NotificationBuilder) {
        builder.setContentTitle(context.getString(R.string.notification_passenger_order_status_title))
        val numberOfOffers = offersService.offersCount
        if (numberOfOffers == 0) {
            builder.setContentText(context.getString(R.string.passenger_actionbar_sending))
        } else {
            builder.setContentText(context.getString(R.string.notification_new_offer))
            builder.setLights(Color.YELLOW, 1000, 200)
            // Exactly one offer with the app in the background gets the long pattern; two or more
            // offers, or a foreground app, get the short one. This vibration is triggered
            // directly, not by the channel, so it also runs on silent redraws caused by connection
            // or broadcast-state changes while offers exist.
            if (numberOfOffers == 1 && !preferencer.isAppInForeground) {
                vibrate(LONG_VIBRATION_PATTERN)
            } else {
                vibrate(SHORT_VIBRATION_PATTERN)
            }

            wakeDisplay()
        }
    }

    private fun setupRideNotification(notificationBuilder: NotificationBuilder) {
        // With no current ride the safe call yields null and the else branch shows only the app
        // name. The non-null assertions in the other branches rely on the ride having been read as
        // present here.
        when (passengerState.currentRide?.state) {
            Ride.State.CREATED -> setupRideCreated(notificationBuilder, AndRide.fromRide(passengerState.currentRide!!))
            Ride.State.WAITING -> setupRideWaiting(notificationBuilder)
            Ride.State.POB -> setupRidePob(notificationBuilder, AndRide.fromRide(passengerState.currentRide!!))
            else -> notificationBuilder.setContentTitle(context.getString(R.string.app_name))
        }
    }

    /**
     * Remaining time is the estimated pickup minus server time. Example: an estimate 300000 ms
     * ahead becomes 300 seconds for formatTimeInMinutes. Zero or a negative value shows the
     * two-row late text instead.
     */
    private fun setupRideCreated(builder: NotificationBuilder, ride: AndRide) {
        val msRemaining = ride.estimatedPickupArrivalAt.time - serverTime.timeMillis()
        val timeToArrive = if (msRemaining > 0) {
            context.getString(R.string.taxi_will_arrive_in) + " " + StringUtil.formatTimeInMinutes(context, msRemaining / 1000)
        } else {
            context.getString(R.string.ts_rd_taxi_is_late_row1) + "\n" + context.getString(R.string.ts_rd_taxi_is_late_row2)
        }

        builder.setContentTitle(context.getString(R.string.taxi_is_arriving))
        builder.setContentText(timeToArrive)
        builder.setTicker(timeToArrive)
        // The call button always dials the taxi's phone number from the ride.
        val phone = ride.taxiInfo.phoneNumber
        addCallAction(builder, phone)
    }

    /**
     * A preordered taxi that is already waiting well before the requested pickup time gets the
     * early text, which also shows the requested pickup time.
     */
    private fun setupRideWaiting(builder: NotificationBuilder) {
        if (preorderedTaxiArrivedTooEarly()) {
            setupRideWaitingEarly(builder)
        } else {
            setupRideWaitingInTime(builder)
        }
    }

    private fun setupRideWaitingInTime(builder: NotificationBuilder) {
        val ride = passengerState.currentRide!!
        val car = ride.taxiInfo?.car
        val carDescription: String
        // Without car details a generic text is shown; otherwise the colour name, brand with
        // model, and licence plate fill the string's placeholders.
        if (car == null) {
            carDescription = context.getString(R.string.taxi_is_here_body_no_car)
        } else {
            carDescription = context.getString(
                R.string.taxi_is_here_body, context.getString(CarColors.getColorFromCode(car.colorId).titleId),
                car.brand + " " + car.model, car.licencePlate,
            )
        }

        builder.setContentTitle(context.getString(R.string.taxi_is_here_title))
        // DEFAULT_LIGHTS leaves the light pattern to the system, unlike the explicit yellow used
        // for messages and offers.
        builder.setDefaults(Notification.DEFAULT_LIGHTS)
        builder.setContentText(carDescription)
        builder.setTicker(carDescription)
        val phone = ride.taxiInfo.phoneNumber
        addCallAction(builder, phone)
    }

    private fun setupRideWaitingEarly(builder: NotificationBuilder) {
        val ride = passengerState.currentRide!!
        val car = ride.taxiInfo?.car
        val messageText: String
        if (car == null) {
            messageText = context.getString(R.string.taxi_is_here_body_no_car)
        } else {
            // Same placeholders as the in-time text, plus requestedPickupAt as the fourth
            // argument.
            messageText = context.getString(
                R.string.preordered_taxi_is_here_body, context.getString(CarColors.getColorFromCode(car.colorId).titleId),
                car.brand + " " + car.model, car.licencePlate, ride.requestedPickupAt,
            )
        }

        builder.setContentTitle(context.getString(R.string.taxi_is_here_title))
        builder.setDefaults(Notification.DEFAULT_LIGHTS)
        builder.setContentText(messageText)
        builder.setTicker(messageText)
        val phone = ride.taxiInfo.phoneNumber
        addCallAction(builder, phone)
    }

    /**
     * True only for a preorder whose requested pickup is still more than earlyArrivalInterval
     * away, the two being compared directly as milliseconds. Example: pickup 1200000 ms ahead with
     * an interval of 600000 gives true.
     */
    private fun preorderedTaxiArrivedTooEarly(): Boolean {
        val ride = AndRide.fromRide(passengerState.currentRide!!)
        return ride.isPreoder && ((ride.requestedPickupAt.time - serverTime.timeMillis()) > pasConfigClient.earlyArrivalInterval)
    }

    private fun setupRidePob(builder: NotificationBuilder, ride: AndRide) {
        builder.setContentTitle(context.getString(R.string.pob))
        val pos = ride.destination
        // A destination that is missing or not valid shows the no-destination text rather than an
        // empty line.
        if (pos != null && pos.isValid) {
            builder.setContentText(pos.placeName)
        } else {
            builder.setContentText(context.getString(R.string.common_no_destination))
        }
    }

    /**
     * Not shown at all while the app is in the foreground.
     */
    fun showRateDriverNotification(notification: PasNotification) {
        if (preferencer.isAppInForeground) return

        val rateNotification = getNotificationBuilder(ChannelType.MESSAGE).apply {
            setAutoCancel(true)
            setSmallIcon(R.drawable.ic_notify_online)
            setContentTitle(notification.title)
            setContentText(notification.body)
            // A null timeout passes 0 here, whereas showNotificationWithPendingIntent skips
            // setTimeoutAfter when there is no timeout.
            setTimeoutAfter(notification.timeout?.toMillis() ?: 0)
        }.build()

        // A fixed id, so a new rating prompt replaces the previous one and
        // cancelRateDriverNotification can remove it.
        notificationManager.notify(RATE_DRIVER_NOTIFICATION, rateNotification)
    }

    fun cancelRateDriverNotification() {
        notificationManager.cancel(RATE_DRIVER_NOTIFICATION)
    }

    /**
     * The cancellation data travels in the intent under RIDE_CANCELLED_KEY for the launcher
     * activity to read when the notification is tapped.
     */
    fun showRideCancelled(notification: PasNotification, rideCancelledData: RideCancelledStateHolder.Data) {
        val pendingIntent = Intent(context, PassengerLauncherActivity::class.java)
            .apply {
                action = Intent.ACTION_VIEW
                putExtra(RIDE_CANCELLED_KEY, rideCancelledData)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            .let { context.createPendingIntentForActivity(it, PendingIntent.FLAG_ONE_SHOT) }

        showNotificationWithPendingIntent(
            notification = notification,
            notificationId = notification.threadId?.hashCode() ?: RIDE_CANCELLED_NOTIFICATION,
            channelType = ChannelType.RIDE_CANCEL,
            pendingIntent = pendingIntent,
        )
    }

    /**
     * The pair is put into the intent as one extra, with first as the key and second as the value.
     */
    fun showDeliveryTracking(notification: PasNotification, extra: Pair<String, String>) {
        val pendingIntent = Intent(context, PassengerLauncherActivity::class.java)
            .apply {
                action = Intent.ACTION_VIEW
                putExtra(extra.first, extra.second)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            .let { context.createPendingIntentForActivity(it, PendingIntent.FLAG_ONE_SHOT) }

        showNotificationWithPendingIntent(
            notification = notification,
            notificationId = notification.threadId?.hashCode() ?: DELIVERY_TRACKING_NOTIFICATION,
            channelType = ChannelType.DELIVERY_TRACKING,
            pendingIntent = pendingIntent,
        )
    }

    fun showDeliveryFailed(notification: PasNotification) {
        val pendingIntent = Intent(context, PassengerLauncherActivity::class.java)
            .apply {
                action = Intent.ACTION_VIEW
                putExtra(DELIVERY_TRACKING_FAILED_KEY, true)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            .let { context.createPendingIntentForActivity(it, PendingIntent.FLAG_ONE_SHOT) }

        showNotificationWithPendingIntent(
            notification = notification,
            notificationId = notification.threadId?.hashCode() ?: DELIVERY_TRACKING_FAILED_NOTIFICATION,
            channelType = ChannelType.DELIVERY_TRACKING,
            pendingIntent = pendingIntent,
        )
    }

    /**
     * The given pending intent replaces the launcher intent set by getNotificationBuilder.
     */
    private fun showNotificationWithPendingIntent(notification: PasNotification, notificationId: Int, channelType: ChannelType, pendingIntent: PendingIntent?) {
        val deliveryTrackingNotification = getNotificationBuilder(channelType).apply {
            setAutoCancel(true)
            setSmallIcon(R.drawable.ic_notify_online)
            // An empty title is passed as null, so the notification shows no title line instead of
            // a blank one.
            setContentTitle(notification.title.ifEmpty { null })
            setContentText(notification.body)
            setContentIntent(pendingIntent)
            notification.timeout?.let { timeout -> setTimeoutAfter(timeout.toMillis()) }
        }.build()

        notificationManager.notify(notificationId, deliveryTrackingNotification)
    }

    /**
     * Builds one launcher pending intent at construction and returns that same instance on every
     * call; it is the default tap action of every notification built here.
     */
    @SingleIn(PassengerGraphScope::class)
    class LauncherPendingIntentProvider
    @Inject constructor(context: Context) {
        private val launcherPendingIntent: PendingIntent = context.createPendingIntentForActivity(Intent(context, PassengerLauncherActivity::class.java))

        fun getLauncherPendingIntent(): PendingIntent = launcherPendingIntent
    }

    /**
     * Sound and vibration are set only when the channel type defines them. Channel ids that
     * already exist keep the sound and vibration they were first created with.
     */
    private fun createNotificationChannel(context: Context, channelType: ChannelType) {
        val channel = NotificationChannel(channelType.channelId, context.getString(channelType.channelNameId), channelType.importance)
        channelType.soundUri?.let {
            val audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()

            channel.setSound(passengerSoundService.getSoundUriByName(it), audioAttributes)
        }
        channelType.vibrationPattern?.let { channel.vibrationPattern = it }
        notificationManager.createNotificationChannel(channel)
    }

    /**
     * Common starting point for every notification. The channel id, priority, default tap intent,
     * sound and vibration come from the ChannelType, and callers add content afterwards and may
     * override any of these.
     */
    private fun getNotificationBuilder(channelType: ChannelType): NotificationBuilder {
        val contentPendingIntent = launcherPendingIntentProvider.getLauncherPendingIntent()
        val notificationBuilder = notificatorBuilderFactory.create(channelType.channelId)
        notificationBuilder.setPriority(channelType.priority)
        notificationBuilder.setContentIntent(contentPendingIntent)
        val soundName = channelType.soundUri
        if (soundName != null) {
            notificationBuilder.setSound(passengerSoundService.getSoundUriByName(soundName))
        }
        channelType.vibrationPattern?.let {
            notificationBuilder.setVibrate(it)
        }
        return notificationBuilder
    }

    /**
     * The string keys are intent extra names read elsewhere; the numbers are notification ids kept
     * apart from NotificationConstants.ONGOING_NOTIFICATION.
     */
    companion object {
        const val RIDE_CANCELLED_KEY: String = "RIDE_CANCELLED_KEY"
        const val COURIER_RIDE_ID_KEY: String = "COURIER_ORDER_ID_KEY"
        const val DELIVERY_TRACKING_FAILED_KEY: String = "DELIVERY_TRACKING_CANCELED_KEY"
        const val DELIVERY_RECIPIENT_TRACKING_URL_KEY: String = "DELIVERY_RECIPIENT_TRACKING_URL_KEY"

        private const val DELIVERY_TRACKING_NOTIFICATION = 20001
        /**
         * Aliases the tracking id, so a failure notification without a thread id reuses the
         * tracking notification's slot.
         */
        private const val DELIVERY_TRACKING_FAILED_NOTIFICATION = DELIVERY_TRACKING_NOTIFICATION
        const val RATE_DRIVER_NOTIFICATION = 20000
        const val RIDE_CANCELLED_NOTIFICATION = 20002
    }
}
