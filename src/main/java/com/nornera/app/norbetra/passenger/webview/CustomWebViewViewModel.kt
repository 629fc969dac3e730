/*
 * Holds the state for a web view: a loading flag, and the page request to open with its auth and
 * language headers. Loading starts visible and stays visible until hideLoading is called.
 */
package com.nornera.app.norbetra.passenger.webview

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.nornera.app.norbetra.common.model.User
import com.nornera.app.norbetra.common.util.LiveSingle
import com.norbetra.android.core.LocaleProvider
import com.nornera.app.norbetra.common.util.NonNullLiveData
import javax.inject.Inject

class CustomWebViewViewModel @Inject constructor(
    private val user: User,
    private val localeProvider: LocaleProvider
) : ViewModel() {

    private val _loadingVisible = NonNullLiveData<Boolean>()
    val loadingVisible: LiveData<Boolean> = _loadingVisible
    private val _loadPage = LiveSingle<HttpRequest>()
    val loadPage: LiveData<HttpRequest> = _loadPage

    init {
        _loadingVisible.value = true
    }

    fun loadPage(url: String) {
        // Headers are rebuilt on every call, so the current token and language are read at that
        // moment.
        _loadPage.setValue(HttpRequest(url, buildHeaders()))
    }

    fun hideLoading() {
        _loadingVisible.value = false
    }

    private fun buildHeaders(): HashMap<String, String> {
        // For example, the token "abc" becomes the header "Bearer abc".
        return hashMapOf(
            "Authorization" to "Bearer "+user.authToken,
            "Accept" to "text/html",
            "Accept-Language" to localeProvider.language
        )
    }

    data class HttpRequest(
        val url: String,
        val headers: HashMap<String, String>
    )
}
