/*
 * Login result: user id, installer id, user type, name, phone and whether a plant exists. Each
 * field carries Gson's SerializedName, so it keeps keys such as installer_id and user_type. Each
 * also carries Expose, so it is still included when Gson is configured to honour that annotation.
 */
package com.mitalio.connect.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginResponse {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("installer_id")
    @Expose
    private String installer_id;
    /**
     * A primitive int, so it reads 0 when no value was set.
     */
    @SerializedName("user_type")
    @Expose
    private int user_type;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * A boxed Boolean, so a missing value stays null rather than false; check it before unboxing.
     */
    @SerializedName("isPlantExists")
    @Expose
    private Boolean isPlantExists;
    @SerializedName("phone")
    @Expose
    private String phone;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInstaller_id() {
        return installer_id;
    }

    public void setInstaller_id(String installer_id) {
        this.installer_id = installer_id;
    }

    public int getUser_type() {
        return user_type;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The getter and setter drop the "is" prefix of the field name, so callers use getPlantExists
     * and setPlantExists.
     */
    public Boolean getPlantExists() {
        return isPlantExists;
    }

    public void setPlantExists(Boolean plantExists) {
        isPlantExists = plantExists;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

}
