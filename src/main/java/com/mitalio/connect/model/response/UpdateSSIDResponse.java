package com.mitalio.connect.model.response;

/**
 * Reply of the router SSID update.
 */
public class UpdateSSIDResponse extends UpdateResponse {
}
