/*
 * Shows a web page in a screen with a toolbar, sending an auth token, an HTML Accept header and
 * the current language as request headers. When sharing is enabled, a toolbar menu item passes the
 * URL as plain text to another app.
 */
package com.nornera.app.norbetra.passenger.webview

import android.content.Context
import android.content.Intent
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.nornera.app.norbetra.passenger.R
import com.norbetra.android.core.components.DropdownMenuItemData
import com.norbetra.android.core.components.DropdownMenuView
import com.norbetra.android.core.components.NavigationIcon
import com.norbetra.android.core.components.SimpleScreenWithToolbar
import com.norbetra.android.core.components.WebViewCompose
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.LocaleProvider
import com.norbetra.android.core.utils.filterNotNullValues
import kotlinx.collections.immutable.persistentListOf

/**
 * The toolbar's back icon and the web view's back handler both call onBackClicked, so the caller
 * handles leaving the screen in one place.
 */
@Composable
fun WebViewScreen(
    url: String,
    title: String,
    shareButton: Boolean,
    allowPageHistory: Boolean,
    userToken: String?,
    onBackClicked: () -> Unit,
) {
    // The context is read here, during composition, because the share click lambda runs later,
    // outside composition, where LocalContext cannot be read.
    val context = LocalContext.current
    SimpleScreenWithToolbar(
        title = title,
        navigationIcon = NavigationIcon.BACK,
        navigationAction = onBackClicked,
        menuContent = {
            if (shareButton) {
                DropdownMenuView(
                    items = persistentListOf(
                        DropdownMenuItemData(stringResource(R.string.common_share), AppTheme.colors.textPrimary, { shareUrl(context, url) }, Icons.Filled.Share)
                    )
                )
            }
        },
        content = {
            WebViewCompose(
                url = url,
                headers = buildHeaders(userToken),
                allowPageHistory = allowPageHistory,
                backButtonHandler = onBackClicked,
            )
        }
    )
}

// The Authorization header is left out when there is no user token.
private fun buildHeaders(userToken: String?): Map<String, String> {
    // The map allows a null value so one expression covers both token cases, and
    // filterNotNullValues then yields Map<String, String>; a token "abc" gives "Bearer abc".
    return hashMapOf(
        "Authorization" to if (!userToken.isNullOrEmpty()) "Bearer $userToken" else null,
        "Accept" to "text/html",
        "Accept-Language" to LocaleProvider.getLanguage(),
    ).filterNotNullValues()
}

private fun shareUrl(context: Context, url: String) {
    // The send intent names no target app, so the system picks a receiver from the action and the
    // text/plain type.
    Intent().also {
        it.action = Intent.ACTION_SEND
        it.putExtra(Intent.EXTRA_TEXT, url)
        it.type = "text/plain"
        context.startActivity(it)
    }
}
