package com.nornera.api.taxi.push;

/**
 * No fields; only the class type, notification and timestamp are sent.
 */
public class PreOrderProcessingMsg extends PushMsg {
	//So far no body is included in
}
