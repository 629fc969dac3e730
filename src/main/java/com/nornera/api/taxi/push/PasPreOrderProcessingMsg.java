package com.nornera.api.taxi.push;

import com.nornera.api.taxi.notification.PasPushMsg;

/**
 * Apart from the inherited PasPushMsg fields, the class type is the only content.
 */
public class PasPreOrderProcessingMsg extends PasPushMsg {
	//So far no body is included in
}
