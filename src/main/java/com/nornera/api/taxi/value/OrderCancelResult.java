/*
 * Cancellation response that carries an ordering ban and an ordering hint.
 */
package com.nornera.api.taxi.value;

public class OrderCancelResult {
    public OrderingBan ban;
    public OrderingHint hint;
}
