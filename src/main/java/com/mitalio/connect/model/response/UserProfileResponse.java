/*
 * Wraps one ProfileData with a message and an int status, each read back through a plain getter.
 */
package com.mitalio.connect.model.response;

public class UserProfileResponse{
	private ProfileData data;
	private String message;
	private int status;

	public ProfileData getData(){
		return data;
	}

	public String getMessage(){
		return message;
	}

	public int getStatus(){
		return status;
	}
}
