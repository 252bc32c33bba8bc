/*
 * Wraps an int status, a message string and a list of PowerCutData. Only getters exist, so unset
 * fields read 0 or null.
 */
package com.mitalio.connect.model.response;

import java.util.List;

public class PowerCutResponse {

	private int status;
	private String message;
	private List<PowerCutData> data;

	public int getStatus() {
		return status;
	}

	public String getMessage() {
		return message;
	}

	public List<PowerCutData> getData() {
		return data;
	}

}
