/*
 * OrderMsg with no extra fields; only orderId and the class name set it apart.
 */
package com.nornera.api.taxi.push;

public class RouteStatusChangePush extends OrderMsg {

}
