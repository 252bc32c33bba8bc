package com.mitalio.connect.model.response;

/**
 * Reply of the data-logger registration check; message is shown to the user.
 */
public class ValidateRegisterUserForOldAppResponse extends UpdateResponse {
}
