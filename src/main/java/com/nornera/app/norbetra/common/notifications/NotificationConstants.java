/*
 * Keeps the fixed ID for the ongoing notification in one shared place.
 */
package com.nornera.app.norbetra.common.notifications;

public class NotificationConstants {
    public final static int ONGOING_NOTIFICATION = 1337;
}
