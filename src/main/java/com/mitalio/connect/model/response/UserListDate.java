/*
 * Pairs one primary user with a list of secondary users, each a UserDetails; the list is returned
 * as held, not copied.
 */
package com.mitalio.connect.model.response;

import java.util.List;

public class UserListDate {

    private UserDetails primaryUser;

    private List<UserDetails> seocndaryUsers;

    public UserDetails getPrimaryUser() {
        return primaryUser;
    }

    public List<UserDetails> getSeocndaryUsers() {
        return seocndaryUsers;
    }
}
