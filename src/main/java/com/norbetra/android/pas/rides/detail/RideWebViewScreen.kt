/*
 * Shows a toolbar screen whose body is a WebView loading the view model's URL, with a JavaScript
 * object registered under the name NorbetraNative. When the page calls nativeBridgeReady, the view
 * model sends JavaScript calls back through its command flow.
 */
package com.norbetra.android.pas.rides.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.norbetra.android.core.components.JsInterface
import com.norbetra.android.core.components.NavigationIcon
import com.norbetra.android.core.components.SimpleScreenWithToolbar
import com.norbetra.android.core.components.WebViewCompose

@Composable
fun RideWebViewScreen(title: String, viewModel: RideWebViewViewModel, onBack: () -> Unit) {
    // remember keeps one interface object across recompositions, so its callback stays bound to
    // the first viewModel passed in.
    val jsInterface = remember {
        JsInterface(
            name = "NorbetraNative",
            value = NorbetraNativeJsInterface(
                onOpenChat = { },
                onNativeBridgeReady = { viewModel.initJSBridge() },
                onRequestLocationPermission = { }
            )
        )
    }

    SimpleScreenWithToolbar(
        title = title,
        navigationIcon = NavigationIcon.BACK,
        onNavigationClick = onBack
    ) {
        WebViewCompose(
            url = viewModel.url,
            jsInterface = jsInterface,
            webViewCommandFlow = viewModel.webViewCommandFlow,
            allowPageHistory = false,
            onBackPressed = onBack
        )
    }
}
