/*
 * Holds account number, IBAN and holder name as unchecked strings.
 */
package com.norbetra.api.model.value

data class BankAccount(
    val account: String,
    val iban: String,
    val holderName: String,
)
