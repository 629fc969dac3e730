/*
 * Keeps the About section's back stack as observable Compose state, starting on Main, with
 * serializable keys for Main, a titled web page and the used-libraries list.
 */
package com.nornera.app.norbetra.passenger.about

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation3.runtime.NavKey
import com.norbetra.android.core.navigation3.BaseNavigator3
import kotlinx.serialization.Serializable

class AboutNavigator : BaseNavigator3<AboutNavigator.AboutScreen>() {

    override val backstack: SnapshotStateList<AboutScreen> = mutableStateListOf(AboutScreen.Main)

    @Serializable
    sealed class AboutScreen : NavKey {

        @Serializable
        data object Main : AboutScreen()

        @Serializable
        data class WebView(val url: String, val title: String) : AboutScreen()

        @Serializable
        data object UsedLibs : AboutScreen()
    }

    var onFinishedCallback: (() -> Unit)? = null

    /**
     * Does nothing while onFinishedCallback is null, so the owner must set it before the flow
     * ends.
     */
    override fun onFinished() {
        onFinishedCallback?.invoke()
    }

}
