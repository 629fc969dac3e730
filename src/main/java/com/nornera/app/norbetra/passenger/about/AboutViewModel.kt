/*
 * Builds the About screen's content once, at construction, and turns item clicks into actions. The
 * first section holds three fixed social links, and the second holds rows that depend on
 * configured URLs, plus a version string. A click first logs the item's analytics event, if it has
 * one. It then either launches an external intent or the Play Store, or pushes a WebView or
 * UsedLibs key onto the navigator supplied through Factory.
 */
package com.nornera.app.norbetra.passenger.about

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.nornera.app.norbetra.passenger.R
import com.norbetra.android.core.PasConfigClient
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.app.VersionProvider
import com.norbetra.android.core.icons.FacebookLogo
import com.norbetra.android.core.icons.InstagramLogo
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.icons.XLogoDark
import com.norbetra.android.core.icons.XLogoLight
import com.norbetra.android.core.mvi.BaseViewModel
import com.norbetra.android.core.utils.openPlayStore
import com.norbetra.android.core.utils.openUrl
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject

/**
 * The content is computed from pasConfigClient and versionProvider before the body runs, so config
 * values that change afterwards are not picked up here.
 */
class AboutViewModel @AssistedInject constructor(
    private val pasConfigClient: PasConfigClient,
    private val versionProvider: VersionProvider,
    private val context: Context,
    @Assisted private val navigator: AboutNavigator,
) : BaseViewModel<AboutContent, AboutEvent, AboutCommand>(
    createDefaultContent(pasConfigClient, versionProvider)
) {

    override fun onEvent(event: AboutEvent) {
        when (event) {
            is AboutEvent.ItemClicked -> handleItemClick(event.item)
        }
    }

    private fun handleItemClick(item: AboutItemData) {
        // Logging happens before the action and is skipped when analyticsEvent is null.
        item.analyticsEvent?.let { CoreAnalytics.event(it) }
        when (item.action) {
            is AboutItemData.Action.OpenNativeApp -> openApp(item.action)
            is AboutItemData.Action.OpenWebView -> navigator.addUnique(AboutNavigator.AboutScreen.WebView(item.action.url, item.text.getString(context)))
            AboutItemData.Action.OpenUsedLibs -> navigator.addUnique(AboutNavigator.AboutScreen.UsedLibs)
            AboutItemData.Action.OpenPlayStore -> openPlayStore(context)
        }
    }

    // Opens the native app if installed, otherwise falls back to the web URL.
    private fun openApp(action: AboutItemData.Action.OpenNativeApp) {
        // FLAG_ACTIVITY_NEW_TASK is set because the injected Context may not be an Activity, and
        // starting an activity from a non-Activity Context requires this flag.
        val appIntent = Intent(Intent.ACTION_VIEW, Uri.parse(action.appLink))
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (appIntent.resolveActivity(context.packageManager) != null) context.startActivity(appIntent)
        else context.openUrl(action.backupUrl)
    }

    @AssistedFactory
    interface Factory {
        /**
         * The caller supplies the navigator that owns the About back stack; the other constructor
         * arguments come from the dependency graph.
         */
        fun create(navigator: AboutNavigator): AboutViewModel
    }

    companion object {
        /**
         * The three social rows are always present, each trying its appLink deep link before its
         * backupUrl. version is versionName prefixed with v, so 2.3.1 shows as v2.3.1.
         */
        private fun createDefaultContent(
            pasConfigClient: PasConfigClient,
            versionProvider: VersionProvider,
        ) = AboutContent(
            firstSectionItems = listOf(
                AboutItemData(
                    text = StringResource(R.string.facebook),
                    action = AboutItemData.Action.OpenNativeApp(
                        appLink = "fb://page/100000000000000",
                        backupUrl = "https://www.facebook.com/ExampleCo"
                    ),
                    icon = AboutItemData.Icon(LtgIcons.FacebookLogo),
                    analyticsEvent = "aboutFacebookEvent"
                ),
                AboutItemData(
                    text = StringResource(R.string.instagram),
                    action = AboutItemData.Action.OpenNativeApp(
                        appLink = "instagram://user?username=exampleco",
                        backupUrl = "https://www.instagram.com/exampleco/"
                    ),
                    icon = AboutItemData.Icon(LtgIcons.InstagramLogo),
                    analyticsEvent = "aboutInstagramEvent"
                ),
                AboutItemData(
                    text = StringResource(R.string.twitter),
                    action = AboutItemData.Action.OpenNativeApp(
                        appLink = "twitter://user?screen_name=ExampleCo",
                        backupUrl = "https://twitter.com/ExampleCo"
                    ),
                    icon = AboutItemData.Icon(LtgIcons.XLogoLight, LtgIcons.XLogoDark),
                    analyticsEvent = "aboutTwitterEvent"
                )
            ),
            secondSectionItems = listOfNotNull(
                AboutItemData(text = StringResource(R.string.rate_app), action = AboutItemData.Action.OpenPlayStore),
                pasConfigClient.pasFAQUrl?.let {
                    // listOfNotNull drops each row whose config URL is null and keeps the rest in
                    // order: with pasFAQUrl and weAreHiringUrl null, the section holds rate app,
                    // terms, privacy policy and used libraries, four rows instead of six.
                    AboutItemData(
                        text = StringResource(R.string.FAQs),
                        action = AboutItemData.Action.OpenWebView(it)
                    )
                },
                pasConfigClient.weAreHiringUrl?.let {
                    AboutItemData(
                        text = StringResource(R.string.about_we_are_hiring),
                        action = AboutItemData.Action.OpenWebView(it)
                    )
                },
                pasConfigClient.toSUrlPassenger?.let {
                    AboutItemData(
                        text = StringResource(R.string.terms_and_conditions),
                        action = AboutItemData.Action.OpenWebView(it)
                    )
                },
                pasConfigClient.privacyPolicyUrlPassenger?.let {
                    AboutItemData(
                        text = StringResource(R.string.privacy_policy),
                        action = AboutItemData.Action.OpenWebView(it)
                    )
                },
                AboutItemData(
                    text = StringResource(R.string.used_libraries),
                    action = AboutItemData.Action.OpenUsedLibs
                )
            ),
            version = "v" + versionProvider.versionName
        )
    }
}
