package com.nornera.app.norbetra.passenger.language

import androidx.compose.runtime.Composable
import com.norbetra.android.core.mvi.MVIState
import kotlinx.collections.immutable.persistentListOf
import java.util.Locale

// App language screen with sample content, a system default entry and two locales.
internal val appLanguageScreenPreview: @Composable () -> Unit = {
    AppLanguageScreen(
        MVIState.Content(AppLanguageContent(
            persistentListOf(
                null,
                Locale("cs", "CZ"),
                Locale("en", "US")
            ),
            "cs"
        )),
        {},
        { _: AppLanguageEvent -> }
    )
}
