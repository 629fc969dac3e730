package com.nornera.api.taxi.push;

/**
 * No fields; getId still works from the class name and timestamp.
 */
public class PreOrderCancelledMsg extends PushMsg {
	//So far no body is included in
}
