/*
 * Android context helpers for permissions, pending intents, opening links in a browser or custom
 * tab, finding the hosting activity, reaching the app settings screen, one-off activity results
 * and locale lookup. The link helpers log parse or launch failures instead of throwing, while the
 * activity lookup throws when no activity wraps the context.
 */
package com.norbetra.android.core.utils

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContract
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.core.app.ActivityCompat
import androidx.core.os.ConfigurationCompat
import androidx.fragment.app.FragmentActivity
import com.norbetra.android.core.logger.Logger
import java.util.Locale

fun Context.isGranted(permission: String) = ActivityCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

/**
 * The request code is always 0 and FLAG_IMMUTABLE is always OR-ed in, so callers can add flags but
 * cannot remove immutability.
 */
fun Context.createPendingIntentForActivity(intent: Intent, additionalFlags: Int = 0): PendingIntent =
    PendingIntent.getActivity(this, 0, intent, additionalFlags or compatImmutableFlag())

fun Context.openUrl(url: String) {
    try {
        // Delegates to the Uri overload; this catch only covers errors from parsing, and launch
        // errors are handled there.
        openUrl(Uri.parse(url))
    } catch (e: Exception) {
        Logger.unlikelyError("couldn't parse $url", e)
    }
}

fun Context.openUrl(url: Uri) {
    try {
        // NEW_TASK allows starting from a non-activity context; a failure such as no app handling
        // the link is logged, not thrown.
        startActivity(Intent(Intent.ACTION_VIEW, url).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: Throwable) {
        Logger.unlikelyError("openUrl for $url", e)
    }
}

fun Context.openCustomTab(url: String) {
    val uri = try {
        Uri.parse(url)
    } catch (e: Exception) {
        Logger.unlikelyError("couldn't parse $url", e)
        return
    }
    val tab = CustomTabsIntent.Builder().setShowTitle(true).build()
    // The flag is set on the tab's own intent so that launching from a non-activity context also
    // works.
    tab.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    tab.launchUrl(this, uri)
}

@Composable
fun ProvidableCompositionLocal<Context>.findActivity(): Activity {
    var currentContext = current
    // Unwraps ContextWrapper layers through baseContext until an Activity is found; reaching a
    // context that is not a wrapper ends the loop and throws.
    while (currentContext is ContextWrapper) {
        if (currentContext is Activity) {
            return currentContext
        }
        currentContext = currentContext.baseContext
    }
    throw IllegalStateException("Permissions should be called in the context of an Activity")
}

fun Context.applicationDetailSettingIntent(): Intent {
    var intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$packageName"))
    // Falls back to the general application settings list when nothing resolves the per-package
    // details screen.
    if (intent.resolveActivity(packageManager) == null) {
        intent = Intent(Settings.ACTION_APPLICATION_SETTINGS)
    }
    return intent
}

fun <I, O> FragmentActivity.launchForResult(key: String, input: I, contract: ActivityResultContract<I, O>, callback: ActivityResultCallback<O>) {
    // Registering by key without a lifecycle owner allows this call at any time, which is why the
    // launcher must be unregistered manually when the activity is destroyed.
    val launcher = activityResultRegistry.register(key, contract, callback)
    launcher.launch(input)
    runOnDestroy { launcher.unregister() }
}

fun Context.getLocale(): Locale {
    val locales = ConfigurationCompat.getLocales(resources.configuration)
    // The first configured locale wins; an empty list falls back to the JVM default.
    return locales.get(0) ?: Locale.getDefault()
}

/**
 * FLAG_IMMUTABLE flag to be added to pending intents
 */
inline fun compatImmutableFlag(): Int = PendingIntent.FLAG_IMMUTABLE

/**
 * Compat exception for adding FLAG_MUTABLE for API >= 31
 */
fun compatMutableFlag(): Int =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0

/** The language of the app's current locale, e.g. for the Accept-Language header. */
object LocaleProvider {
    /**
     * Read on every access, so it follows any later change to the default locale.
     */
    val language: String
        get() = Locale.getDefault().language
}

/** Text of a [com.norbetra.android.core.StringHolder] in the current context. */
@Composable
fun getString(holder: com.norbetra.android.core.StringHolder): String =
    holder.getString(androidx.compose.ui.platform.LocalContext.current)

/** True when the context's configuration is in night (dark) mode. */
val Context.isDarkModeOn: Boolean
    get() = (resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK) ==
        android.content.res.Configuration.UI_MODE_NIGHT_YES
