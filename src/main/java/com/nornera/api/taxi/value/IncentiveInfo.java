package com.nornera.api.taxi.value;

/**
 * Incentive credits structure.*/
public class IncentiveInfo {
    /**
     * amount data structure, currency-money pair.*/
    public Money credits;
}
