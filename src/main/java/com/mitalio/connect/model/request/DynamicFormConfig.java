/*
 * Gson-mapped form description holding a title and a list of FormField entries. When a key is
 * absent from the JSON, the matching field stays null.
 */
package com.mitalio.connect.model.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DynamicFormConfig {
    @SerializedName("formTitle")
    private String formTitle;

    @SerializedName("fields")
    private List<FormField> fields;

    public String getFormTitle() {
        return formTitle;
    }

    public List<FormField> getFields() {
        return fields;
    }

    public void setFields(List<FormField> fields) {
        this.fields = fields;
    }

    public void setFormTitle(String formTitle) {
        this.formTitle = formTitle;
    }
}
