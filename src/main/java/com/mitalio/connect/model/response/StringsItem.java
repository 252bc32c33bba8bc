/*
 * Holds one PV string's names, current, power and voltage, all as strings, each returned unchanged
 * by its getter.
 */
package com.mitalio.connect.model.response;

public class StringsItem{
	private String pvCurrent;
	private String pvNames;
	private String pvPower;
	private String pvVolltage;

	public String getPvCurrent(){
		return pvCurrent;
	}

	public String getPvNames(){
		return pvNames;
	}

	public String getPvPower(){
		return pvPower;
	}

	public String getPvVolltage(){
		return pvVolltage;
	}
}
