/*
 * Groups login credentials, working city, contract document ids and preferred language, all
 * non-null.
 */
package com.norbetra.api.model.value

data class DriverRegister(
    val credentials: LoginInfo,
    val workingCity: CityInfo,
    val contractDocIds: List<String>,
    val prefLang: String
)
