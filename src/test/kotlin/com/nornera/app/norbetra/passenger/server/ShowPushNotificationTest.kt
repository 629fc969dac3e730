/*
 * Sends FcmService an EmployeeInvitedMsg push and inspects what the app posts. The first test
 * delivers the same push twice. It expects one acknowledgement at the backend and one notification
 * on the MESSAGE channel, whose content intent opens MainActivity with COMPANY_INVITE_KEY set. The
 * second test checks that the MESSAGE channel's sound uses notification audio attributes. Both
 * look only at the MESSAGE channel because other notifications can also be posted.
 */
package com.nornera.app.norbetra.passenger.server

import android.Manifest
import android.app.NotificationManager
import android.media.AudioAttributes
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.messaging.RemoteMessage
import com.norbetra.android.core.notification.NotificationChannel
import com.nornera.app.norbetra.passenger.ClientApp
import com.nornera.app.norbetra.passenger.awaitMain
import com.nornera.app.norbetra.passenger.push.FcmService
import com.nornera.app.norbetra.passenger.signedInUser
import com.nornera.app.norbetra.passenger.statemachine.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendRule

/** Push shown: a push posts one system notification that opens MainActivity with its extra and is acknowledged; a repeat of its pushId is dropped. */
@RunWith(AndroidJUnit4::class)
class ShowPushNotificationTest {

    companion object {
        @ClassRule
        @JvmField
        val server = BackendRule()
    }

    @Test
    fun invitePushIsShownOnceAndAcknowledged() {
        val app = ApplicationProvider.getApplicationContext<ClientApp>()
        val user = server.backend.signedInUser(app, "u-shown", "+420777000715")
        // The permission is granted before the push so that its notification can be posted.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val service = Robolectric.buildService(FcmService::class.java).create().get()
        val push = RemoteMessage.Builder("fcm").addData(
            "payload",
            """com.norbetra.api.model.b4f.EmployeeInvitedMsg;{"pushId":"p-inv","payerProfileId":"b-1","ackCategory":"DELIVERED",""" +
                """"notification":{"title":"Acme invites you","body":"Ride for work"}}""",
        ).build()
        service.onMessageReceived(push)
        // The second delivery has the same pushId, p-inv, so it must produce neither a second
        // acknowledgement nor a second notification.
        service.onMessageReceived(push)

        // Once an acknowledgement is in, the list is compared exactly, so a duplicate that has
        // already arrived fails the test.
        awaitMain { user.acks.isNotEmpty() }
        assertEquals(listOf("p-inv"), user.acks)
        // the app's own notifications (the HTTP inspector posts one of its own)
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .filter { it.channelId == NotificationChannel.MESSAGE.id }
        assertEquals(listOf("Acme invites you"), shown.map { shadowOf(it).contentTitle })
        // savedIntent is the intent that the notification's PendingIntent was built from.
        val intent = shadowOf(shown.single().contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, intent.component?.className)
        // This is the same COMPANY_INVITE_KEY extra that opens the invite sheet in
        // NotificationDeeplinkTest.
        assertTrue(intent.getBooleanExtra("COMPANY_INVITE_KEY", false))
    }

    @Test
    fun aPushSoundsAsANotificationNotAnAlarm() {
        val app = ApplicationProvider.getApplicationContext<ClientApp>()
        val user = server.backend.signedInUser(app, "u-sound", "+420777000716")
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val service = Robolectric.buildService(FcmService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("fcm").addData(
            "payload",
            """com.norbetra.api.model.b4f.EmployeeInvitedMsg;{"pushId":"p-sound","payerProfileId":"b-1","ackCategory":"DELIVERED",""" +
                """"notification":{"title":"Acme invites you","body":"Ride for work"}}""",
        ).build())

        // The acknowledgement is taken as the sign that the push was handled before the
        // notification is looked up.
        awaitMain { user.acks.isNotEmpty() }
        val notifications = app.getSystemService(NotificationManager::class.java)
        val shown = shadowOf(notifications).allNotifications.single { it.channelId == NotificationChannel.MESSAGE.id }
        // its sound follows the notification volume and silent mode, as the alarm's would not
        assertEquals(AudioAttributes.USAGE_NOTIFICATION, notifications.getNotificationChannel(shown.channelId).audioAttributes.usage)
    }
}
