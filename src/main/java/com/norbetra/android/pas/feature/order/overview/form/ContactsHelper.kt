/*
 * Declares how a contact is picked: getContactIntent supplies the Intent to launch, and
 * parseResult turns the returned Uri into a name and phone number, or null. Empty does nothing and
 * always returns null.
 */
package com.norbetra.android.pas.feature.order.overview.form

import android.content.Context
import android.content.Intent
import android.net.Uri

interface ContactsHelper {
    fun getContactIntent(): Intent

    fun parseResult(context: Context, uri: Uri?): Contact?

    data class Contact(
        val name: String,
        val phoneNumber: String
    )

    companion object {
        val Empty = object : ContactsHelper {
            override fun getContactIntent(): Intent = Intent()

            override fun parseResult(context: Context, uri: Uri?): Contact? = null
        }
    }
}
