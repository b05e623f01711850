/*
 * Stand-in for ShareSDK's cn.sharesdk.framework.PlatformDb: the signed-in user of a platform (all null until a
 * sign-in succeeds).
 */
package cn.sharesdk.framework;

/**
 * Set only by Platform in its package, through setUser.
 */
public class PlatformDb {
    private String userId;
    private String userName;
    private String userIcon;

    void setUser(String userId, String userName, String userIcon) {
        this.userId = userId;
        this.userName = userName;
        this.userIcon = userIcon;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserIcon() {
        return userIcon;
    }
}
