package com.norbetra.android.pas.payment.payer_profiles
