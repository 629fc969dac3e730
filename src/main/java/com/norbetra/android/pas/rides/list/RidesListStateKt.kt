package com.norbetra.android.pas.rides.list
