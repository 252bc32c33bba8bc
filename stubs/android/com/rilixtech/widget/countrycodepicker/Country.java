// Stand-in for com.rilixtech.widget.countrycodepicker.Country (country code picker, not served here): ISO code, phone code and name, and the list the picker offers.
package com.rilixtech.widget.countrycodepicker;

import java.util.ArrayList;
import java.util.List;

public class Country {
    private static final String DATA = "in,91,India;ae,971,United Arab Emirates;au,61,Australia;bd,880,Bangladesh;bh,973,Bahrain;"
            + "bt,975,Bhutan;ca,1,Canada;cn,86,China;de,49,Germany;eg,20,Egypt;fr,33,France;gb,44,United Kingdom;"
            + "id,62,Indonesia;ke,254,Kenya;kw,965,Kuwait;lk,94,Sri Lanka;mv,960,Maldives;my,60,Malaysia;ng,234,Nigeria;"
            + "np,977,Nepal;om,968,Oman;ph,63,Philippines;pk,92,Pakistan;qa,974,Qatar;sa,966,Saudi Arabia;"
            + "sg,65,Singapore;th,66,Thailand;us,1,United States;za,27,South Africa";

    public final String iso;
    public final String phoneCode;
    public final String name;

    public Country(String iso, String phoneCode, String name) {
        this.iso = iso;
        this.phoneCode = phoneCode;
        this.name = name;
    }

    /**
     * This list holds 29 countries, while the library's picker offers far more.
     */
    public static List<Country> all() {
        List<Country> list = new ArrayList<>();
        for (String row : DATA.split(";")) {
            String[] f = row.split(",");
            list.add(new Country(f[0], f[1], f[2]));
        }
        return list;
    }

    @Override
    public String toString() {
        return name + " (" + iso.toUpperCase() + ") +" + phoneCode;
    }
}
