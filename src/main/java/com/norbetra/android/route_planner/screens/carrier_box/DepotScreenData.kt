package com.norbetra.android.route_planner.screens.carrier_box
