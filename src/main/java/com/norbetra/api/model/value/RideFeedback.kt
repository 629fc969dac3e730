/*
 * Feedback rating, comment and indications, paired with the app's OS, build and version strings.
 */
package com.norbetra.api.model.value

data class RideFeedback(
    val rate: Int,
    val comment: String,
    val indications: List<String>,
    val appOS: String,
    val appBuild: String,
    val appVersion: String,
)
