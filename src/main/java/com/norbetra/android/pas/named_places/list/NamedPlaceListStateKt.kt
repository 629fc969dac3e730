package com.norbetra.android.pas.named_places.list
