/*
 * Gson-mapped description of one form field: id, label, type, a required flag, an option list and
 * a validation object. Each key is named explicitly by @SerializedName.
 */
package com.mitalio.connect.model.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FormField {
    @SerializedName("id")
    private String id;

    @SerializedName("label")
    private String label;

    @SerializedName("type")
    private String type;

    /**
     * A primitive boolean, so JSON without "required" leaves it false.
     */
    @SerializedName("required")
    private boolean required;

    /**
     * Null, not an empty list, when the JSON has no "options" key, so callers must check before
     * iterating.
     */
    @SerializedName("options")
    private List<FieldOption> options;

    /**
     * Null when the JSON has no "validation" key.
     */
    @SerializedName("validation")
    private Validation validation;

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public List<FieldOption> getOptions() {
        return options;
    }

    public String getType() {
        return type;
    }

    public Validation getValidation() {
        return validation;
    }

    public boolean isRequired() {
        return required;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setOptions(List<FieldOption> options) {
        this.options = options;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public void setType(String type) {
        this.type = type;
    }
    public void setValidation(Validation validation) {
        this.validation = validation;
    }
}
