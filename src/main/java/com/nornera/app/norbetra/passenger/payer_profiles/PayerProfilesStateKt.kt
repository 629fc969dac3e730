package com.nornera.app.norbetra.passenger.payer_profiles
