/*
 * Holds the phone input with its title and error. A non-blank new value clears the error, and a
 * blank value keeps it.
 */
package com.norbetra.android.pas.feature.order.overview.otherperson.newcontact

import com.norbetra.android.core.StringHolder

data class PhoneField(
    val title: StringHolder,
    val value: String,
    val error: StringHolder? = null
) {

    fun updateValue(newValue: String) = copy(
        value = newValue,
        error = if (newValue.isBlank()) error else null
    )
}
