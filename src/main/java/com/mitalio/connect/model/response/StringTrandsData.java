/*
 * Groups one plant's string readings for an int date into four lists: current, power, string and
 * voltage items. Each getter returns the held list itself, not a copy, and returns null when the
 * list was never set.
 */
package com.mitalio.connect.model.response;

import java.util.List;

public class StringTrandsData{
	private List<CurrentItem> current;
	private int date;
	private String id;
	private String plantId;
	private List<PowerItem> power;
	private List<StringsItem> strings;
	private List<VoltageItem> voltage;

	public List<CurrentItem> getCurrent(){
		return current;
	}

	public int getDate(){
		return date;
	}

	public String getId(){
		return id;
	}

	public String getPlantId(){
		return plantId;
	}

	public List<PowerItem> getPower(){
		return power;
	}

	public List<StringsItem> getStrings(){
		return strings;
	}

	public List<VoltageItem> getVoltage(){
		return voltage;
	}
}
