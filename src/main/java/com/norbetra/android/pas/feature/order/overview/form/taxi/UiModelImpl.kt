/*
 * Immutable data holder implementing TaxiFormContract.UiModel that bundles the person and phone
 * fields, the country info, the submit texts and the disclaimer strings; only submitSubtitle may
 * be null.
 */
package com.norbetra.android.pas.feature.order.overview.form.taxi

import com.norbetra.android.core.StringHolder
import com.norbetra.android.countryinfo.CountryInfo

internal data class UiModelImpl(
    override val person: PersonField,
    override val phone: PhoneField,
    override val countryInfo: CountryInfo,
    override val submit: StringHolder,
    override val submitSubtitle: StringHolder?,
    override val disclaimerTitle: String,
    override val disclaimerDescription: String
) : TaxiFormContract.UiModel
