/*
 * Backs a screen where the user picks the app's display language. On creation and on reload it
 * builds the supported-locale list from an XML resource and reads the currently applied app locale
 * in parallel, then publishes both as content. The UI list is cached in a field after the first
 * load, so later reloads only re-read the applied locale. Choosing an entry applies it app-wide
 * through AppCompatDelegate, and the null entry clears the override.
 */
package com.norbetra.android.pas.profile.screens.language

import android.content.Context
import android.content.res.XmlResourceParser
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.norbetra.android.core.R
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.mvi.BaseStatefulViewModel
import com.norbetra.android.core.mvi.MVIState
import com.norbetra.android.core.utils.stripAccents
import com.norbetra.android.pas.profile.ProfileNavigator
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject
import java.util.Locale
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.xmlpull.v1.XmlPullParser

@AssistedInject
class AppLanguageViewModel(
    private val context: Context,
    private val navigator: ProfileNavigator,
) : BaseStatefulViewModel<AppLanguageContent, AppLanguageEvent, AppLanguageCommand>() {

    /**
     * Null until the first load builds the UI list; every later load reuses it instead of parsing
     * the XML again.
     */
    private var availableLocales: ImmutableList<Locale?>? = null

    init {
        loadData()
    }

    override fun onEvent(event: AppLanguageEvent) {
        when (event) {
            is AppLanguageEvent.OnLanguageSelected -> setLanguage(event.locale)
            AppLanguageEvent.OnReload -> {
                // Switches to loading before refetching so the previous content or error is
                // replaced while data is gathered again.
                setState(MVIState.Loading)
                loadData()
            }

            AppLanguageEvent.OnBack -> navigator.back()
        }
    }

    /**
     * Load data from the application. This method is called when the screen is created and
     * when the screen is reloaded.
     */
    private fun loadData() {
        viewModelScopeExHandled.launch {
            val localeListDeferred = async {
                // Returns the cached list if present, otherwise parses the resource and stores the
                // result for later loads.
                availableLocales ?: getLocaleListFromXml(context).toUiList().also { availableLocales = it }
            }
            val selectedLocaleDeferred = async {
                withContext(Dispatchers.IO) {
                    // A null result leaves selectedLanguageKey null, which lines up with the null
                    // list entry that stands for the system language.
                    AppCompatDelegate.getApplicationLocales().firstOrNull
                }
            }

            val languages = localeListDeferred.await()
            val applicationLocale = selectedLocaleDeferred.await()

            updateStateToContent(
                AppLanguageContent(
                    localeList = languages,
                    selectedLanguageKey = applicationLocale?.language
                )
            )
        }
    }

    private suspend fun getLocaleListFromXml(context: Context): LocaleListCompat {
        return withContext(Dispatchers.IO) {
            val locales = mutableListOf<String>()
            var parser: XmlResourceParser? = null
            try {
                parser = context.resources.getXml(R.xml.locales_config)
                while (parser.eventType != XmlPullParser.END_DOCUMENT) {
                    if (parser.eventType == XmlPullParser.START_TAG && parser.name == "locale") {
                        // Takes the first attribute of each locale tag as its language tag, so
                        // attribute order in the resource matters.
                        locales.add(parser.getAttributeValue(0))
                    }
                    parser.next()
                }
            } catch (t: Throwable) {
                // On any failure the tags collected so far are still used; an empty list yields
                // only the system-language entry.
                Logger.unlikelyError("Error while parsing locales_config.xml", t)
            } finally {
                parser?.close()
            }
            // Tags are comma-joined, so "en" and "fr" become "en,fr" and a two-entry list.
            LocaleListCompat.forLanguageTags(locales.joinToString(","))
        }
    }

    /**
     * Convert the locale list to a list of locales that can be displayed in the UI.
     * Also add a null value to the list, that will be used to switch back to the system language.
     */
    private fun LocaleListCompat.toUiList(): ImmutableList<Locale?> {
        val locales = mutableListOf<Locale>()
        for (i in 0 until this.size()) {
            this[i]?.let { locales.add(it) }
        }
        // The null entry stays first; the rest sort by their own-language name with accents
        // stripped and lowercased, so "Čeština" sorts as "cestina".
        return (listOf<Locale?>(null) + locales
            .sortedBy { locale ->
                locale
                    .displayNameInItsLanguage
                    ?.stripAccents()
                    ?.lowercase()
            })
            .toImmutableList()
    }

    /**
     * Set the application language to the selected [locale].
     */
    private fun setLanguage(locale: Locale?) {
        viewModelScopeExHandled.launch {
            withContext(Dispatchers.Main) {
                val localeList = locale
                    ?.let { LocaleListCompat.forLanguageTags(it.toLanguageTag()) }
                    ?: LocaleListCompat.getEmptyLocaleList()

                // An empty list removes the app-specific locale so the system language applies
                // again.
                AppCompatDelegate.setApplicationLocales(localeList)
            }
        }
    }

    @AssistedFactory
    fun interface Factory {
        fun create(): AppLanguageViewModel
    }
}
