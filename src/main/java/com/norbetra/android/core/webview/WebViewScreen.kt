/*
 * Shows a web page under a toolbar and passes WebViewCompose request headers built from the user
 * token and the app locale. When shareButton is set, the toolbar holds a dropdown with one Share
 * item that sends the URL as plain text to another app. The same onBackClicked callback handles
 * both the toolbar navigation click and the WebView's back handling.
 */
package com.norbetra.android.core.webview

import android.content.Context
import android.content.Intent
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.norbetra.android.core.R
import com.norbetra.android.core.components.DropdownMenuItemData
import com.norbetra.android.core.components.DropdownMenuView
import com.norbetra.android.core.components.NavigationIcon
import com.norbetra.android.core.components.SimpleScreenWithToolbar
import com.norbetra.android.core.components.WebViewCompose
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.LocaleProvider
import com.norbetra.android.core.utils.filterNotNullValues
import kotlinx.collections.immutable.persistentListOf

@Composable
fun WebViewScreen(
    url: String,
    title: String,
    shareButton: Boolean,
    allowPageHistory: Boolean,
    userToken: String?,
    navigationIcon: NavigationIcon? = NavigationIcon.BACK,
    onBackClicked: () -> Unit,
) {
    val context = LocalContext.current

    SimpleScreenWithToolbar(
        title = title,
        navigationIcon = navigationIcon,
        onNavigationClick = onBackClicked,
        actions = {
            if (shareButton) {
                val shareLabel = stringResource(R.string.common_share)
                // Keyed on context and url, so recompositions reuse the same click lambda until
                // either value changes.
                val onShare = remember(context, url) {
                    {
                        shareUrl(context, url)
                    }
                }
                DropdownMenuView(
                    menuItems = persistentListOf(
                        DropdownMenuItemData(
                            text = shareLabel,
                            color = AppTheme.colors.textPrimary,
                            onClick = onShare,
                            icon = Icons.Filled.Share,
                        ),
                    ),
                )
            }
        },
    ) {
        // buildHeaders runs again on every recomposition of this content and builds a new map each
        // time.
        WebViewCompose(
            url = url,
            additionalHttpHeaders = buildHeaders(userToken),
            allowPageHistory = allowPageHistory,
            onBackPressed = onBackClicked,
        )
    }
}

/**
 * A null or empty token maps Authorization to null; for token "abc" the value is "Bearer abc", and
 * for "" it stays null before filterNotNullValues is applied to the map.
 */
private fun buildHeaders(userToken: String?) = hashMapOf(
    "Authorization" to (if (userToken.isNullOrEmpty()) null else "Bearer $userToken"),
    "Accept" to "text/html",
    "Accept-Language" to LocaleProvider.language
).filterNotNullValues()

private fun shareUrl(context: Context, url: String) {
    val sendIntent: Intent = Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_TEXT, url)
        type = "text/plain"
    }
    // The send intent is started directly with the given context, without a chooser.
    context.startActivity(sendIntent)
}
