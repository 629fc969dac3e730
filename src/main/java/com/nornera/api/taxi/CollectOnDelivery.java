package com.nornera.api.taxi;

import com.nornera.api.taxi.value.Money;

/**
 * Contains collect on delivery parameters
 */
public class CollectOnDelivery {

    /**
     * Collect on delivery id.
     */
    public String id;

    /**
     * Price including taxes to pay
     */
    public Money price;

    /**
     * Amount including taxes
     */
    public Money amount;

    /**
     * Reference identifying payment
     */
    public String paymentReference;
}
