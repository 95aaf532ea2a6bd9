/*
 * Holds one ad account's settings (uuid, platform key, name, id and password) and turns them into
 * display text for each platform. The constructor sets all five fields once and there are no
 * setters, so every label depends only on those values. The platform key picks a fixed prefix for
 * the id and password labels, and unknown keys fall back to generic text.
 */
package app.ads.config;

public final class AdConfig {
    private String uuid;
    private String platform;
    private String name;
    private String id;
    private String password;
    
    /**
     * Arguments come as id, password, name, which is not the field order.
     */
    public AdConfig(String uuid, String platform, String id, String password, String name) {
        this.uuid = uuid;
        this.platform = platform;
        this.id = id;
        this.password = password;
        this.name = name;
    }
    
    public final String getUuid() {
        return this.uuid;
    }
    
    /**
     * Maps each of five known platform keys to a fixed display name. Any other value, null
     * included, is returned unchanged; equals is called on the literal, so a null platform never
     * throws.
     */
    public final String getPlatformName() {
        return "wiyun".equals(this.platform) ? "\u5fae\u4e91" : 
        	"youmi".equals(this.platform) ? "\u6709\u7c73" : 
       "wooboo".equals(this.platform) ? "\u54c7\u68d2" :
      	 "casee".equals(this.platform) ? "\u67b6\u52bf" :
      "smartmad".equals(this.platform) ? "\u4ebf\u52a8\u667a\u9053" : this.platform;
    }
    
    public final String getName() {
        return this.name;
    }
    
    public final String getId() {
        return this.id;
    }
    
    public final String getPassword() {
        return this.password;
    }
    
    /**
     * The id is always appended after a prefix chosen by platform. casee and unknown platforms
     * share one generic prefix, so an unknown platform with id 42 gets that prefix followed by 42.
     */
    public final String getIdLabel() {
        return "wiyun".equals(this.platform) ? "\u5e7f\u544a\u4f4dID\uff1a" + this.id :
        	"youmi".equals(this.platform) ? "\u53d1\u5e03ID\uff1a" + this.id :
       "wooboo".equals(this.platform) ? "Wooboo_PID\uff1a" + this.id : 
      	 "casee".equals(this.platform) ? "ID\uff1a" + this.id :
      "smartmad".equals(this.platform) ? "\u7a0b\u5e8fID\uff1a" + this.id : "ID\uff1a" + this.id;
    }
    
    /**
     * Only youmi and smartmad show the password, each with its own prefix. wiyun, wooboo, casee
     * and any other key give an empty string.
     */
    public final String getPasswordLabel() {
        return "wiyun".equals(this.platform) || 
        	  "wooboo".equals(this.platform) || 
        	   "casee".equals(this.platform) ? "" :
        "youmi".equals(this.platform) ? "\u5e94\u7528\u5bc6\u7801\uff1a" + this.password :
        "smartmad".equals(this.platform) ? "Banner\uff1a" + this.password : "";
    }
}
