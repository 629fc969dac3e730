/*
 * Holds Usercentrics template ids for the Firebase and Facebook services.
 */
package com.norbetra.android.core.consent

internal object UsercentricsTemplateIds {
    const val FIREBASE = "kjk3gPD2cxt_Ea"

    const val FACEBOOK = "Ug1jBcZJq"
}
