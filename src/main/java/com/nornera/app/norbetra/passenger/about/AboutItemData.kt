/*
 * Describes one about-screen row: its text, what a tap does, an optional icon and an optional
 * analytics event name. Icon picks its dark variant under the system dark theme, and Action is a
 * sealed set of tap targets.
 */
package com.nornera.app.norbetra.passenger.about

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import com.norbetra.android.core.StringHolder

data class AboutItemData(
    val text: StringHolder,
    val action: Action,
    val icon: Icon? = null,
    val analyticsEvent: String? = null
) {

    data class Icon(private val icon: ImageVector, private val darkIcon: ImageVector? = null) {
        @Composable
        fun themedIcon(): ImageVector = if (darkIcon != null && isSystemInDarkTheme()) darkIcon else icon
    }

    sealed interface Action {

        object OpenPlayStore : Action

        data class OpenWebView(val url: String) : Action

        object OpenUsedLibs : Action

        /**
         * Pairs an app link with a separate backup URL.
         */
        data class OpenNativeApp(val appLink: String, val backupUrl: String) : Action
    }
}
