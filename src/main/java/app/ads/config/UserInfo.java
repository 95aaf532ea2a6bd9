/*
 * Immutable snapshot of the five profile fields, read back by ApiClient.fetchUserInfo and shown or
 * edited by the profile pages.
 */
package app.ads.config;

/**
 * A user's profile as the server holds it.
 */
public final class UserInfo {
    private String userName;
    private String email;
    private String qqMsn;
    private String zhiFuBaoAccount;
    private String zhiFuBaoUserName;

    /**
     * When built by fetchUserInfo, every argument comes from optString. A key the server leaves
     * out arrives as empty text, never null, so views can show the values directly.
     */
    public UserInfo(String userName, String email, String qqMsn, String zhiFuBaoAccount, String zhiFuBaoUserName) {
        this.userName = userName;
        this.email = email;
        this.qqMsn = qqMsn;
        this.zhiFuBaoAccount = zhiFuBaoAccount;
        this.zhiFuBaoUserName = zhiFuBaoUserName;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getQqMsn() {
        return this.qqMsn;
    }

    public final String getZhiFuBaoAccount() {
        return this.zhiFuBaoAccount;
    }

    public final String getZhiFuBaoUserName() {
        return this.zhiFuBaoUserName;
    }
}
