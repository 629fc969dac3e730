package com.nornera.app.norbetra.passenger.util

import android.widget.TextView
import com.norbetra.android.core.model.AppSettings
import com.norbetra.android.core.user.UserRepository
import javax.inject.Inject

/**
 * Puts the signed-in passenger's auth token into the screen's hidden auth-token view, where UI
 * tests read it; only on builds that show the debug menu (written from its callers and its
 * checked-in factory; no file held it).
 */
class SetUiTestInformationUseCase @Inject constructor(
    private val appSettings: AppSettings,
    private val userRepository: UserRepository,
) {
    operator fun invoke(textView: TextView) {
        if (appSettings.envConfig.showDebugMenu) {
            textView.text = userRepository.authToken
        }
    }
}
