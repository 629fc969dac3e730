/*
 * Wraps the resulting PasTaxiOrder.
 */
package com.nornera.api.taxi.taxi.order;

public class CreateTaxiOrderResponse {
    public PasTaxiOrder order;
}
