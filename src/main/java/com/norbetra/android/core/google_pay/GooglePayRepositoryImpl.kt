package com.norbetra.android.core.google_pay

private const val ENVIRONMENT_PRODUCTION = "PRODUCTION"
