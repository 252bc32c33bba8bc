package com.mitalio.connect.model.request;

/**
 * An option of a FormField; no member is read.
 */
public class FieldOption {
}
