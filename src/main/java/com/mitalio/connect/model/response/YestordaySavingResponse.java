/*
 * Wraps one YestSavingData with a message and an int status code, each read through a plain
 * getter.
 */
package com.mitalio.connect.model.response;

public class YestordaySavingResponse{
	private YestSavingData data;
	private String message;
	private int status;

	public YestSavingData getData(){
		return data;
	}

	public String getMessage(){
		return message;
	}

	public int getStatus(){
		return status;
	}
}
