/*
 * Immutable account record built from one entry of the server's history list, holding the three
 * texts as received.
 */
package app.ads.config;

/**
 * One recharge or withdrawal record of an account: when it was made, how far it is handled, and
 * the amount as the server's number text.
 */
public final class AccountRecord {
    private String date;
    private String status;
    private String money;

    /**
     * AccountApi.history fills all three from required JSON keys. The class has no setters, so a
     * record never changes after construction.
     */
    public AccountRecord(String date, String status, String money) {
        this.date = date;
        this.status = status;
        this.money = money;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getMoney() {
        return this.money;
    }
}
