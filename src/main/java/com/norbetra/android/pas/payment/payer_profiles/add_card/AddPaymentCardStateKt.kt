package com.norbetra.android.pas.payment.payer_profiles.add_card
