/*
 * Data holder for a user's profile and settings, with one getter and one setter per field and no
 * checks or conversions. The fields hold profile text, a token, avatar strings in three sizes,
 * body figures and two boolean display preferences. Nothing in the class derives one field from
 * another.
 */
package com.talvofen.kernel.net.bean;

public class UserBean {
    private String avatar;
    /**
     * Stored exactly as passed to setEmailConceal, because the class does no masking or formatting
     * of its own; phoneConceal works the same way.
     */
    private String emailConceal;
    private String nickname;
    private String phoneConceal;
    /**
     * An ordinary String field that any caller can read through getToken, and it is null until
     * set.
     */
    private String token;
    /**
     * A bare int; this class defines no mapping from gender values to meanings.
     */
    private int gender;
    private int id;
    /**
     * Kept as a String, so its format is never parsed or checked here.
     */
    private String birthday;
    private String userImagePath;
    private String avatarSmall;
    private String avatarMedium;
    private String avatarHigh;
    /**
     * The three boolean fields use is-prefixed getters (isInit, isMetricSystem,
     * isDegreeCentigrade) and default to false.
     */
    private boolean init;
    /**
     * height is an int and weight is a float, and neither carries a unit; metricSystem only
     * records a preference and does not convert these values.
     */
    private int height;
    private float weight;
    private boolean metricSystem;
    private boolean degreeCentigrade;

    public String getAvatar() {
        return avatar;
    }

    public String getAvatarHigh() {
        return avatarHigh;
    }

    public String getAvatarMedium() {
        return avatarMedium;
    }

    public String getAvatarSmall() {
        return avatarSmall;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getEmailConceal() {
        return emailConceal;
    }

    public int getGender() {
        return gender;
    }

    public int getHeight() {
        return height;
    }

    public int getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhoneConceal() {
        return phoneConceal;
    }

    public String getToken() {
        return token;
    }

    public String getUserImagePath() {
        return userImagePath;
    }

    public float getWeight() {
        return weight;
    }

    public boolean isDegreeCentigrade() {
        return degreeCentigrade;
    }

    public boolean isInit() {
        return init;
    }

    public boolean isMetricSystem() {
        return metricSystem;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAvatarHigh(String avatarHigh) {
        this.avatarHigh = avatarHigh;
    }

    public void setAvatarMedium(String avatarMedium) {
        this.avatarMedium = avatarMedium;
    }

    public void setAvatarSmall(String avatarSmall) {
        this.avatarSmall = avatarSmall;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setDegreeCentigrade(boolean degreeCentigrade) {
        this.degreeCentigrade = degreeCentigrade;
    }

    public void setEmailConceal(String emailConceal) {
        this.emailConceal = emailConceal;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInit(boolean init) {
        this.init = init;
    }

    public void setMetricSystem(boolean metricSystem) {
        this.metricSystem = metricSystem;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPhoneConceal(String phoneConceal) {
        this.phoneConceal = phoneConceal;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserImagePath(String userImagePath) {
        this.userImagePath = userImagePath;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }
}
