package com.norbetra.android.pas.feature.order.dialogs.cancelsurvey
