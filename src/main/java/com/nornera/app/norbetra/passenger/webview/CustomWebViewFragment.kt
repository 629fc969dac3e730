/*
 * Shows a web page screen inside a plain fragment. The caller's URL, title and share flag travel
 * together as one Parcelable in the fragment arguments. onCreateView reads them back and passes
 * them, with the current user's auth token, to the shared WebViewScreen composable. Back pops the
 * parent fragment manager's back stack.
 */
package com.nornera.app.norbetra.passenger.webview

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.nornera.app.norbetra.passenger.injection.getPassengerComponent
import com.norbetra.android.core.theme.withThemedContent
import com.norbetra.android.core.user.UserRepository
import com.norbetra.android.core.webview.WebViewScreen
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

class CustomWebViewFragment : Fragment() {

  @Inject
  lateinit var userRepository: UserRepository

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Injection in onCreate sets userRepository before onCreateView reads its authToken.
    getPassengerComponent().inject(this)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): ComposeView = ComposeView(requireContext()).withThemedContent {
    // Without arguments from createInstance, the cast of null to the non-null Params throws.
    val params = arguments?.get("ASSISTED_KEY") as Params
    WebViewScreen(
      url = params.url,
      title = params.title,
      shareButton = params.shareButton,
      false,
      userToken = userRepository.authToken,
      onBackClicked = { parentFragmentManager.popBackStack() },
    )
  }

  companion object {

    fun createInstance(
      url: String,
      title: String,
      shareButton: Boolean = false,
    ): Fragment = CustomWebViewFragment().apply {
      // The key must match the one read in onCreateView.
      arguments = bundleOf(
        "ASSISTED_KEY" to Params(url = url, title = title, shareButton = shareButton),
      )
    }

    @Parcelize
    data class Params(
      val url: String,
      val title: String,
      val shareButton: Boolean,
    ) : Parcelable
  }
}
