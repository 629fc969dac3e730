package com.norbetra.android.pas.payment.promocode
