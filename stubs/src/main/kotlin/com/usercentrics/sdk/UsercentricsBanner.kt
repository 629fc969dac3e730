// A stand-in for the Usercentrics consent SDK (com.usercentrics.sdk), which no registry serves.
package com.usercentrics.sdk

import android.content.Context

/** The banner's answer: the consents the user chose and the id of this consent record. */
class UsercentricsConsentUserResponse(val controllerId: String, val consents: List<UsercentricsServiceConsent>)

/**
 * The consent banner. Without the settings from Usercentrics' servers there is no text or service
 * list to show, so it shows nothing and answers null, as when the user leaves without choosing.
 */
class UsercentricsBanner(private val context: Context, private val bannerSettings: BannerSettings? = null) {
    fun showFirstLayer(callback: (UsercentricsConsentUserResponse?) -> Unit) {
        callback(null)
    }
}
