/*
 * Holds one fixed integer id named for an ongoing notification.
 */
package com.norbetra.android.common.notifications;

public class NotificationConstants {
    public static final int ONGOING_NOTIFICATION = 1337;
}
