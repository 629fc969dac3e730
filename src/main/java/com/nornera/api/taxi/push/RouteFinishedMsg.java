/*
 * PushMsg bundling the end-of-route data: bill, order string, payment failure, payment, payment
 * details and taxameter info.
 */
package com.nornera.api.taxi.push;

import com.nornera.api.taxi.entity.PaymentDetails;
import com.nornera.api.taxi.entity.PaymentFailure;
import com.nornera.api.taxi.value.Payment;
import com.nornera.api.taxi.value.RideBill;
import com.nornera.api.taxi.value.TaxameterInfo;

public class RouteFinishedMsg extends PushMsg {

	public RideBill bill;
	/**
	 * A plain String here, not an Order entity as in OrderInquiryMsg.
	 */
	public String order;
	public PaymentFailure paymentFailure;
	public Payment payment;
	public PaymentDetails paymentDetails;
	public TaxameterInfo taxameter; 
}
