/*
 * Sorts an incoming Deeplink into a referral or a chat link and records the match in a single
 * scoped holder that starts as null. handleDeeplink tests referral before chat, stores the first
 * match through update and reports whether anything matched.
 */
package com.norbetra.android.core.deeplink

import android.content.Context
import com.norbetra.android.core.R
import com.norbetra.android.core.di.CoreGraphScope
import com.norbetra.android.core.wire.DataHolder
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

@SingleIn(CoreGraphScope::class)
class DeeplinkHolder @Inject constructor(
    private val context: Context,
) : DataHolder<DeeplinkHolder.Type?>(initialValue = null) {

    sealed interface Type {
        data object Referral : Type
        data object Chat : Type
    }

    fun handleDeeplink(deeplink: Deeplink): Boolean =
        when {
            deeplink.isReferralDeeplink() -> {
                update(Type.Referral)
                true
            }

            deeplink.isChatDeeplink() -> {
                update(Type.Chat)
                true
            }

            else -> {
                // An unmatched link does not call update, so the held value stays as it was.
                false
            }
        }

    /**
     * Matches either the app scheme with host invite, or the fixed web host with the invite path
     * from resources.
     */
    private fun Deeplink.isReferralDeeplink(): Boolean {
        return (
            scheme == context.getString(R.string.deeplink_scheme) &&
                host == "invite"
            ) || (
            host == "www.app-host.example" &&
                path == context.getString(R.string.deeplink_invite_path)
            )
    }

    private fun Deeplink.isChatDeeplink(): Boolean =
        host == "support-chat"

}
