/*
 * Plain holder for one load entry, with a getter and a setter per field and no checks; power,
 * quantity and priority read as 0 until set.
 */
package com.mitalio.connect.model.request;

/**
 * One appliance of the plant's load list.
 */
public class Loads {
    private String appliances;
    private int power;
    private int quantity;
    /**
     * Stored as given; this class enforces no range or ordering on it.
     */
    private int priority;

    public String getAppliances() {
        return appliances;
    }

    public void setAppliances(String appliances) {
        this.appliances = appliances;
    }

    public int getPower() {
        return power;
    }

    public void setPower(int power) {
        this.power = power;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }
}
