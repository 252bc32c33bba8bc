/*
 * Declares no fields, constructors or methods, so instances carry no data.
 */
package com.mitalio.connect.model;

public class Login {
}
