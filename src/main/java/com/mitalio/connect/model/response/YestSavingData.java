/*
 * Holds a saving amount as a string together with an int date.
 */
package com.mitalio.connect.model.response;

public class YestSavingData{
	private int date;
	private String saving;

	public int getDate(){
		return date;
	}

	public String getSaving(){
		return saving;
	}
}
