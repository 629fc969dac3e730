package com.nornera.app.norbetra.passenger.rides
