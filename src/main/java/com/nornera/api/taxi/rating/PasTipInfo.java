/*
 * Describes tipping for a ride: enabled and already-given flags, plain Money options, FullTip
 * options and expiration state.
 */
package com.nornera.api.taxi.rating;

import com.nornera.api.taxi.value.Money;

import java.util.List;

public class PasTipInfo {
    public boolean enabled;
    public boolean alreadyGiven;
    public List<Money> options;
    public List<FullTip> tipOptions;
    public PasTipExpiration expiration;
}
