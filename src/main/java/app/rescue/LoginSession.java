/*
 * Gson model of a logged-in user's session: display name, login name, photo url, token and the two
 * boxed Long ids.
 */
package app.rescue;

import com.google.gson.annotations.SerializedName;

public class LoginSession {

    private String customName;
    private Long facId;
    private String loginName;
    private String photoUrl;
    /**
     * Gson writes this field as token but also accepts tokenCode when reading, so replies using
     * either key fill the same field.
     */
    @SerializedName(alternate = "tokenCode", value = "token")
    private String token;
    /**
     * Boxed Long ids stay null when absent, so unboxing getUserId or getFacId into a long throws
     * when the key was missing.
     */
    private Long userId;

    public String getCustomName() {
        return customName;
    }

    public Long getFacId() {
        return facId;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getToken() {
        return token;
    }

    public Long getUserId() {
        return userId;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public void setFacId(Long facId) {
        this.facId = facId;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
