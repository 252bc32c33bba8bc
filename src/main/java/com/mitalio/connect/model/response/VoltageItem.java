/*
 * Holds one list of InstantiatepVVoltageItem entries, and its getter returns that same list
 * reference.
 */
package com.mitalio.connect.model.response;

import java.util.List;

public class VoltageItem{
	private List<InstantiatepVVoltageItem> instantiatepVVoltage;

	public List<InstantiatepVVoltageItem> getInstantiatepVVoltage(){
		return instantiatepVVoltage;
	}
}
