package com.norbetra.android.countryinfo

import android.content.Context

public interface CountryInfoProvider {

    /** List of all supported countries */
    fun getAll(): List<CountryInfo>

    /** Extracts country info from phone number without specifying which country the number is from */
    fun fromPhoneNumber(fullPhoneNumber: String): CountryInfo?

    /** Provides the default country */
    val defaultCountry: CountryInfo

    public companion object {

        public fun create(context: Context): CountryInfoProvider {
            return CountryInfoProviderImpl(context)
        }

        // Every method of this provider throws NotImplementedError, so it fits only where none of
        // them is ever called.
        public fun createEmpty(): CountryInfoProvider {
            return object : CountryInfoProvider {
                override fun getAll(): List<CountryInfo> {
                    throw NotImplementedError()
                }

                /**
                 * The return type narrows to Nothing, a subtype of the declared nullable type,
                 * because this call never returns.
                 */
                override fun fromPhoneNumber(fullPhoneNumber: String): Nothing {
                    throw NotImplementedError()
                }

                override val defaultCountry: Nothing
                    get() = throw NotImplementedError()
            }
        }
    }
}
