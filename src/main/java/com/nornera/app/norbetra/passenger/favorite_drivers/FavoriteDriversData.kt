package com.nornera.app.norbetra.passenger.favorite_drivers
