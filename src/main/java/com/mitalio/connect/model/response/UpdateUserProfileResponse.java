package com.mitalio.connect.model.response;

/**
 * Reply of the profile update.
 */
public class UpdateUserProfileResponse extends UpdateResponse {
}
