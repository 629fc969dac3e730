/*
 * Extends the compat notification builder with an opt-in insistent flag, added to the Notification
 * after the base build, and makes each content text also set a big-text style.
 */
package com.nornera.app.norbetra.common.notifications;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

public class NotificationBuilder extends NotificationCompat.Builder {


    private boolean mInsistent;

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    public NotificationBuilder setInsistent(boolean insistent) {
        mInsistent = insistent;
        return this;
    }

    @Override
    public Notification build() {
        Notification myNot = super.build();
        if (mInsistent) {
            // The OR keeps whatever flags the base build already set.
            myNot.flags |= (Notification.FLAG_INSISTENT);
        }
        return myNot;
    }

    @Override
    public NotificationCompat.Builder setContentText(CharSequence text) {

        NotificationCompat.BigTextStyle style =
                new NotificationCompat.BigTextStyle()
                        .bigText(text);

        // This replaces any style set earlier, and a later setStyle call replaces this one.
        setStyle(style);

        return super.setContentText(text);
    }
}
