/*
 * Backs the app language screen: it loads the locales declared in the locales_config XML resource,
 * sorts them for display with a leading null entry for the system setting, and marks the currently
 * applied app locale. Loading runs at construction and again on reload, and the parsed list is
 * cached in a field so later loads only re-read the selection. Selecting an entry applies it
 * through AppCompatDelegate.
 */
package com.nornera.app.norbetra.passenger.language

import android.content.Context
import android.content.res.XmlResourceParser
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.nornera.app.norbetra.passenger.R
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.mvi.BaseStatefulViewModel
import com.norbetra.android.core.mvi.MVIState
import com.norbetra.android.core.utils.stripAccents
import java.util.Locale
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.xmlpull.v1.XmlPullParser

class AppLanguageViewModel @Inject constructor(private val context: Context) :
    BaseStatefulViewModel<AppLanguageContent, AppLanguageEvent, AppLanguageCommand>() {

    /**
     * Null until the first load finishes parsing, then reused by every later load.
     */
    private var availableLocales: ImmutableList<Locale?>? = null

    init {
        loadData()
    }

    override fun onEvent(event: AppLanguageEvent) {
        when (event) {
            is AppLanguageEvent.OnLanguageSelected -> {
                setLanguage(event.locale)
            }

            AppLanguageEvent.OnReload -> {
                // Loading is shown first; the content replaces it once both lookups finish.
                setState(MVIState.Loading)
                loadData()
            }
        }
    }

    private fun loadData() {
        viewModelScopeExHandled.launch {
            // Both lookups run concurrently and are awaited together before the state is built.
            val localeListDeferred = async {
                availableLocales?.let {
                    return@async it
                }
                val list = getLocaleListFromXml(context).toUiList()
                availableLocales = list
                list
            }
            val selectedLocaleDeferred = async {
                withContext(Dispatchers.IO) {
                    // Only the first app locale's language becomes the selected key; an empty list
                    // gives null, which matches the system-setting entry.
                    AppCompatDelegate.getApplicationLocales().getFirstOrNull()
                }
            }
            val availableLocales = localeListDeferred.await()
            val selectedLocale = selectedLocaleDeferred.await()
            updateStateToContent(
                AppLanguageContent(
                    localeList = availableLocales,
                    selectedLanguageKey = selectedLocale?.language,
                )
            )
        }
    }

    private suspend fun getLocaleListFromXml(context: Context) = withContext(Dispatchers.IO) {
        val list = mutableListOf<String>()
        var xml: XmlResourceParser? = null
        try {
            xml = context.resources.getXml(R.xml.locales_config)
            // Walks every pull-parser event and reads only start tags named locale.
            while (xml.eventType != XmlPullParser.END_DOCUMENT) {
                if (xml.eventType == XmlPullParser.START_TAG) {
                    if (xml.name == "locale") {
                        // Takes the first attribute by index, whatever its name.
                        val locale = xml.getAttributeValue(0)
                        list.add(locale)
                    }
                }
                xml.next()
            }
        } catch (ex: Throwable) {
            Logger.unlikelyError("Error while parsing locales_config.xml", ex)
        } finally {
            xml?.close()
        }
        // Joins the tags with commas, e.g. en and de become "en,de", for forLanguageTags.
        LocaleListCompat.forLanguageTags(list.joinToString(","))
    }


    private fun LocaleListCompat.toUiList(): ImmutableList<Locale?> {
        val langs = buildList {
            for (i in 0..<size()) {
                val elem = get(i)
                if (elem != null) {
                    add(elem)
                }
            }
        }
        val systemSetting = listOf<Locale?>(null)
        // Sorts by each locale's own-language name after stripAccents and lowercase, so "Deutsch"
        // and "español" order as "deutsch" before "español"; null names sort first, but the null
        // system entry always stays in front.
        return (systemSetting + langs.sortedBy { it.displayNameInItsLanguage?.stripAccents()?.lowercase() })
            .toImmutableList()
    }

    private fun setLanguage(locale: Locale?) {
        viewModelScopeExHandled.launch {
            withContext(Dispatchers.Main) {
                val newAppLocales =
                    locale?.let { LocaleListCompat.forLanguageTags(locale.toLanguageTag()) }
                        ?: LocaleListCompat.getEmptyLocaleList()
                AppCompatDelegate.setApplicationLocales(newAppLocales)
            }
        }
    }
}
