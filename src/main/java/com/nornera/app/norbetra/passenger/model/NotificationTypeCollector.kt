package com.nornera.app.norbetra.passenger.model

import com.norbetra.android.core.notification.AppStateNotificationController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class NotificationTypeCollector(
    private val scope: CoroutineScope,
    private val repository: PassengerStateRepositoryImpl,
) : FlowCollector<NotificationType> {
    /**
     * Both types are set on every value, so switching type turns the other off, and any other
     * value turns both off.
     */
    override suspend fun emit(value: NotificationType) {
        repository.notificationController.setNotification(
            AppStateNotificationController.Type.RIDE,
            value == NotificationType.RIDE,
        )

        repository.notificationController.setNotification(
            AppStateNotificationController.Type.BROADCAST,
            value == NotificationType.BROADCAST,
        )
    }
}
