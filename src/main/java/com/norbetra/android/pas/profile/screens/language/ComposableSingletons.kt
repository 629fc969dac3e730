/*
 * Provides a preview lambda that draws the app language screen in its content state, with a list
 * holding a null entry and two locales, "cs" as the second argument, and every event ignored.
 */
package com.norbetra.android.pas.profile.screens.language

import androidx.compose.runtime.Composable
import com.norbetra.android.core.mvi.MVIState
import java.util.Locale
import kotlinx.collections.immutable.persistentListOf

internal object `ComposableSingletons$AppLanguageScreenKt` {
    internal val appLanguageScreenPreview: @Composable (() -> Unit) =
        @Composable {
            val state =
                MVIState.Content(
                    AppLanguageContent(
                        persistentListOf(null, Locale("cs", "CZ"), Locale("en", "US")), "cs",
                    ),
                )
            AppLanguageScreen(
                state,
                { _: AppLanguageEvent -> },
            )
        }
}
