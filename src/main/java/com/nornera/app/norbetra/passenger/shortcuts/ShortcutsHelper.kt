/*
 * Builds launcher shortcuts for the home and work places that open PassengerLauncherActivity. Each
 * shortcut's intent carries the shortcut's ID and category as extras. initShortcuts publishes both
 * as dynamic shortcuts, addPinnedShortcut rebuilds one of them by ID and asks the launcher to pin
 * it, and removeAllDynamicShortcuts clears the published ones. Because both paths use the same
 * builders, a pinned shortcut and its dynamic twin share an ID.
 */
package com.nornera.app.norbetra.passenger.shortcuts

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat

import com.nornera.app.norbetra.common.util.SdkVersionService
import com.nornera.app.norbetra.common.util.StringProvider
import com.nornera.app.norbetra.passenger.Analytics
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.activity.PassengerLauncherActivity
import com.norbetra.android.core.di.PassengerGraphScope
import dev.zacsweers.metro.SingleIn
import com.norbetra.android.core.utils.compatImmutableFlag
import com.norbetra.android.pas.feature.order.data.Shortcut

import javax.inject.Inject

@SingleIn(PassengerGraphScope::class)
class ShortcutsHelper @Inject constructor(
    private val context: Context,
    private val stringProvider: StringProvider,
    private val analytics: Analytics,
    private val sdkVersionService: SdkVersionService
) {

    /**
     * The same two IDs are used every time, so calling this again replaces the shortcuts rather
     * than adding duplicates.
     */
    fun initShortcuts() {
        val shortcuts = listOf(getHomeShortcut(), getWorkShortcut())
        ShortcutManagerCompat.addDynamicShortcuts(context, shortcuts)

        // updateShortcuts also refreshes the labels and icons of any pinned shortcuts with these
        // IDs.
        if (ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
            ShortcutManagerCompat.updateShortcuts(context, shortcuts)
        }
    }

    /**
     * The ID comes from Shortcut.Type.HOME and the category is NAMED_PLACE. getWorkShortcut
     * mirrors this with the work ID, label and icon.
     */
    private fun getHomeShortcut(): ShortcutInfoCompat {
        val id = Shortcut.Type.HOME.getStringValue()
        val category = ShortcutCategory.NAMED_PLACE.toString()

        val intent = Intent(context, PassengerLauncherActivity::class.java)
        intent.action = Intent.ACTION_VIEW
        // NEW_TASK plus CLEAR_TASK starts the launcher activity in a fresh task and drops any
        // activities already in that task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TASK
        // The extras tell the launched activity which shortcut opened it, under the companion's
        // keys.
        intent.putExtra(KEY_SHORTCUT_ID, id)
        intent.putExtra(KEY_SHORTCUT_CATEGORY, category)

        // From Android O the dedicated home icon is used; older versions fall back to the app's
        // launcher icon.
        val iconCompat = if (sdkVersionService.sdkVersion >= Build.VERSION_CODES.O) {
            IconCompat.createWithResource(context, R.mipmap.ic_shortcut_home)
        } else {
            IconCompat.createWithResource(context, R.mipmap.ic_launcher)
        }

        // The same ID is used for the shortcut and the extra; the short and long labels use one
        // string.
        return ShortcutInfoCompat.Builder(context, id)
            .setShortLabel(stringProvider.getString(R.string.shortcut_home))
            .setLongLabel(stringProvider.getString(R.string.shortcut_home))
            .setIcon(iconCompat)
            .setIntent(intent)
            .build()
    }

    private fun getWorkShortcut(): ShortcutInfoCompat {
        val id = Shortcut.Type.WORK.getStringValue()
        val category = ShortcutCategory.NAMED_PLACE.toString()

        val intent = Intent(context, PassengerLauncherActivity::class.java)
        intent.action = Intent.ACTION_VIEW
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra(KEY_SHORTCUT_ID, id)
        intent.putExtra(KEY_SHORTCUT_CATEGORY, category)

        val iconCompat = if (sdkVersionService.sdkVersion >= Build.VERSION_CODES.O) {
            IconCompat.createWithResource(context, R.mipmap.ic_shortcut_work)
        } else {
            IconCompat.createWithResource(context, R.mipmap.ic_launcher)
        }

        return ShortcutInfoCompat.Builder(context, id)
            .setShortLabel(stringProvider.getString(R.string.shortcut_work))
            .setLongLabel(stringProvider.getString(R.string.shortcut_work))
            .setIcon(iconCompat)
            .setIntent(intent)
            .build()
    }

    /**
     * The analytics event is logged on every call, even when pinning is unsupported or the ID
     * matches neither type.
     */
    fun addPinnedShortcut(shortcutId: String) {
        analytics.logPinnedShortcutAdded(shortcutId)

        if (!ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
            return
        }

        // Any other ID returns without a request, since only the home and work shortcuts can be
        // built.
        val pinShortcutInfo = when (shortcutId) {
            Shortcut.Type.HOME.getStringValue() -> getHomeShortcut()
            Shortcut.Type.WORK.getStringValue() -> getWorkShortcut()
            else -> return
        }
        val pinnedShortcutCallbackIntent =
            ShortcutManagerCompat.createShortcutResultIntent(context, pinShortcutInfo)
        // requestPinShortcut fires this sender only after the pin succeeds; it broadcasts the
        // result intent built for the same shortcut.
        val successCallback = PendingIntent.getBroadcast(
            context, /* request code */ 0,
            pinnedShortcutCallbackIntent, /* flags */ compatImmutableFlag()
        )

        ShortcutManagerCompat.requestPinShortcut(
            context, pinShortcutInfo,
            successCallback.intentSender
        )
    }

    /**
     * Pinned shortcuts are not affected by this call.
     */
    fun removeAllDynamicShortcuts() {
        ShortcutManagerCompat.removeAllDynamicShortcuts(context)
    }

    /**
     * This value is sent as the category extra through toString, so the extra reads "NAMED_PLACE".
     */
    enum class ShortcutCategory {
        NAMED_PLACE
    }

    companion object {
        /**
         * These keys name the extras written into each shortcut intent.
         */
        const val KEY_SHORTCUT_ID = "shortcutId"
        const val KEY_SHORTCUT_CATEGORY = "shortcutCategory"
    }
}
