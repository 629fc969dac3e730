/*
 * Private route names and argument keys for the payer profiles, business promo, web view and
 * monthly reports destinations.
 */
package com.nornera.app.norbetra.passenger.payer_profiles

private const val PAYER_PROFILES = "payerProfiles"
private const val BUSINESS_PROMO = "businessPromo"
private const val PARAM_PROMO_TYPE = "promoType"
private const val PARAM_PROFILE_ID = "profileId"

private const val WEB_VIEW = "webView"
private const val PARAM_URL = "url"

private const val MONTHLY_REPORTS = "monthlyReports"
