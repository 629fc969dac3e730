package com.nornera.api.taxi.push;

/**
 * No fields; getId yields "PreOrderFailedMsg" followed by the timestamp in milliseconds.
 */
public class PreOrderFailedMsg extends PushMsg {
	//So far no body is included in
}
