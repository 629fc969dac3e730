/*
 * Error record: status, code, message and a separate developer-facing message.
 */
package com.nornera.api.taxi;

public class Error {
	public String status;
	public String code;
	public String msg;
	public String developerMsg;
}
