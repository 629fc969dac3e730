/*
 * Builds a chooser intent for picking a phone entry from the contacts provider, then turns the
 * returned URI into a name and an E.164 number. The intent from getContactIntent is launched
 * first. parseResult then takes the URI the picker returned, reads its first row, and passes the
 * raw number to validated, which uses the SIM country as the default region. Each null, empty or
 * unparseable step is logged and returns null instead of a partial contact.
 */
package com.norbetra.android.pas.feature.order.overview.form

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import android.telephony.TelephonyManager
import com.norbetra.android.core.logger.Logger
import dev.zacsweers.metro.Inject
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

/**
 * Default region used when the SIM reports a blank country, so numbers without a leading + are
 * read as Czech.
 */
private const val DEFAULT_FALLBACK_COUNTRY = "CZ"
private const val TAG = "ContactsHelper"

@Inject
class ContactsHelperImpl(
    private val phoneNumberUtil: PhoneNumberUtil
) : ContactsHelper {

    override fun getContactIntent(): Intent {
        val pickContact = Intent(Intent.ACTION_PICK).apply {
            // The phone content type makes the picker return a phone data row, so the cursor below
            // can expose Phone.NUMBER.
            setDataAndType(
                ContactsContract.Contacts.CONTENT_URI,
                ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
            )
        }

        // A null title leaves the system's default chooser title.
        return Intent.createChooser(pickContact, null)
    }

    override fun parseResult(
        context: Context,
        uri: Uri?
    ): ContactsHelper.Contact? {
        if (uri == null) {
            Logger.datadog(TAG, "uri is null")
            return null
        }

        val queryCursor = context.contentResolver
            .query(uri, null, null, null, null)
        if (queryCursor == null) {
            Logger.datadog(TAG, "query returned null cursor")
        }

        // use closes the cursor on every exit, including the non-local returns inside this inline
        // lambda; a null cursor returns null.
        return queryCursor
            ?.use { cursor ->
                if (!cursor.moveToFirst()) {
                    Logger.datadog(TAG, "cursor is empty")
                    return null
                }

                val nameIndex = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)
                val phoneIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)

                // getColumnIndex gives -1 for a column the row lacks.
                if (nameIndex < 0 || phoneIndex < 0) {
                    Logger.datadog(TAG, "nameIndex: $nameIndex, phoneIndex: $phoneIndex")
                    return null
                }

                // A null name becomes empty; a null number becomes "", which the parser rejects,
                // ending in null.
                val name = cursor.getString(nameIndex)?.trim().orEmpty()
                val phone = cursor.getString(phoneIndex).orEmpty()
                val validatedPhone = validated(phone, context)

                if (validatedPhone == null) {
                    Logger.datadog(TAG, "phone number invalid: $phone")
                    return null
                }

                ContactsHelper.Contact(name, validatedPhone)
            }
    }

    // Formats the number as E.164, using the SIM country (or the fallback) as the default region; null if it can't be parsed.
    private fun validated(phoneNumber: String, context: Context): String? {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        return try {
            // With simCountryIso "cz", "602 123 456" parses against CZ and formats as
            // "+420602123456"; a null value makes !! throw, which the catch turns into null.
            val countryCode = telephonyManager.simCountryIso!!.takeIf(String::isNotBlank) ?: DEFAULT_FALLBACK_COUNTRY
            val parsed = phoneNumberUtil.parse(phoneNumber, countryCode.uppercase())
            phoneNumberUtil.format(parsed, PhoneNumberUtil.PhoneNumberFormat.E164)
        } catch (e: Throwable) {
            null
        }
    }
}
