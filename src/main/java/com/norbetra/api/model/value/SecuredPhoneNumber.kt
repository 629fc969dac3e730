/*
 * Pairs a phone number string with a lang string as one immutable value.
 */
package com.norbetra.api.model.value

data class SecuredPhoneNumber(val phoneNumber: String,val lang: String)
