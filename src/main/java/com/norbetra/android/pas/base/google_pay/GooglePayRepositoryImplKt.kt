/*
 * Holds a file-private constant for the production environment name.
 */
package com.norbetra.android.pas.base.google_pay

private const val ENVIRONMENT_PRODUCTION = "PRODUCTION"
