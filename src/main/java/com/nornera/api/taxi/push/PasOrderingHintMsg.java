/*
 * Pas push message attaching an OrderingHint to the order named by orderId.
 */
package com.nornera.api.taxi.push;

import com.nornera.api.taxi.notification.PasPushMsg;
import com.nornera.api.taxi.value.OrderingHint;

public class PasOrderingHintMsg extends PasPushMsg {
    public String orderId;
    public OrderingHint hint;
}
