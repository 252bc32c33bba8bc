/*
 * Bundles a user's image URL, name, email, mobile number, xUserID and token for a profile update.
 * The constructor fills six fields but not userId, which stays null until setUserId is called.
 * Every field can also be replaced through its setter afterwards.
 */
package com.mitalio.connect.model.request;

public class UserProfileUpdateData {
    String userId;
    String imgUrl;
    String userName;
    String userEmail;
    String userMobileNo;
    /**
     * xUserID and token are kept as given, and read back through getxUserID and getToken.
     */
    String xUserID;
    String token;

    /**
     * Takes the values in the order image URL, name, email, mobile, xUserID, token. Because all
     * six are Strings, passing them in the wrong order compiles without error and silently swaps
     * fields.
     */
    public UserProfileUpdateData(String imgUrl, String userName, String userEmail, String userMobileNo, String xUserID, String token) {
        this.imgUrl = imgUrl;
        this.userName = userName;
        this.userEmail = userEmail;
        this.userMobileNo = userMobileNo;
        this.xUserID = xUserID;
        this.token = token;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getToken() {
        return token;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserMobileNo() {
        return userMobileNo;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * The accessor pair is spelled with a lower-case x after get and set.
     */
    public String getxUserID() {
        return xUserID;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserMobileNo(String userMobileNo) {
        this.userMobileNo = userMobileNo;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setxUserID(String xUserID) {
        this.xUserID = xUserID;
    }
}
