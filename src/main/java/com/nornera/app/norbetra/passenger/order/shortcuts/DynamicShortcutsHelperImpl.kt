/*
 * Builds launcher shortcuts for the home and work named places, each opening MainActivity with the
 * place id attached. initShortcuts publishes both as dynamic shortcuts, addPinnedShortcut asks the
 * launcher to pin one and logs it, and removeAllShortcuts clears the dynamic ones. getShortcutInfo
 * picks the icon and label for a place, and buildShortcut turns them into a ShortcutInfoCompat.
 */
package com.nornera.app.norbetra.passenger.order.shortcuts

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat

import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.statemachine.MainActivity
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.places.NamedPlace
import com.norbetra.android.core.utils.compatImmutableFlag
import com.norbetra.android.pas.named_places.DynamicShortcutsHelper

import dev.zacsweers.metro.Inject

@Inject
class DynamicShortcutsHelperImpl(private val context: Context) : DynamicShortcutsHelper {

    override fun initShortcuts() {
        val shortcuts = listOf(
            getShortcutInfo(NamedPlace.Home()),
            getShortcutInfo(NamedPlace.Work())
        )
        ShortcutManagerCompat.addDynamicShortcuts(context, shortcuts)
        // updateShortcuts refreshes shortcuts already published under the same ids, so existing
        // pinned copies also get the current labels and icons.
        if (ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
            ShortcutManagerCompat.updateShortcuts(context, shortcuts)
        }
    }

    /**
     * Only Home and Work map to a shortcut, and the place id becomes the shortcut id. Any other
     * NamedPlace gives null, which addPinnedShortcut skips without doing anything.
     */
    private fun getShortcutInfo(namedPlace: NamedPlace): ShortcutInfoCompat? {
        return when(namedPlace) {
            is NamedPlace.Home -> buildShortcut(context, namedPlace.id, R.mipmap.ic_shortcut_home, R.string.shortcut_home)
            is NamedPlace.Work -> buildShortcut(context, namedPlace.id, R.mipmap.ic_shortcut_work, R.string.shortcut_work)
            else -> null
        }
    }

    override fun addPinnedShortcut(namedPlace: NamedPlace) {
        if (ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
            val shortcut = getShortcutInfo(namedPlace)
            if (shortcut != null) {
                val pinnedShortcutCallbackIntent = ShortcutManagerCompat.createShortcutResultIntent(context, shortcut)
                // The launcher fires this broadcast sender once the user confirms the pin. Request
                // code 0 is fixed for every place.
                val successCallback = PendingIntent.getBroadcast(
                    context,
                    0, pinnedShortcutCallbackIntent, compatImmutableFlag()
                )
                ShortcutManagerCompat.requestPinShortcut(
                    context,
                    shortcut,
                    successCallback.intentSender
                )

                // The event is logged as soon as the pin request is sent, before the launcher
                // reports whether the user accepted it.
                CoreAnalytics.event(
                    "onPinnedShortcutAdded",
                    hashMapOf("type" to namedPlace.typeNameForAnalytics)
                )
            }
        }
    }

    /**
     * Android never removes pinned shortcuts through this call, so any the user pinned stay on the
     * launcher.
     */
    override fun removeAllShortcuts() {
        ShortcutManagerCompat.removeAllDynamicShortcuts(context)
    }

    private companion object {
        private fun buildShortcut(
            context: Context,
            id: String,
            iconId: Int,
            labelId: Int
        ): ShortcutInfoCompat {
            val intent = Intent(context, MainActivity::class.java)
                .apply {
                    action = Intent.ACTION_VIEW
                    // CLEAR_TASK together with NEW_TASK throws away any existing task, so
                    // MainActivity always starts fresh from the shortcut.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    // MainActivity receives the place id under this key, the same value as the
                    // shortcut id.
                    putExtra("shortcutId", id)
                }

            val icon = IconCompat.createWithResource(context, iconId)
            // The short and long labels use the same string.
            return ShortcutInfoCompat.Builder(context, id)
                .setShortLabel(context.getString(labelId))
                .setLongLabel(context.getString(labelId))
                .setIcon(icon)
                .setIntent(intent)
                .build()
        }
    }
}
