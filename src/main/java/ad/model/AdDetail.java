package ad.model;

/**
 * Which feed ad slot a request is for: the source's app id and ad slot id, the app's ad code, how
 * many ads to ask for and the source type.
 */
public final class AdDetail {
    public String appId;
    public String adsCode;
    public String adsId;
    public int adCount;
    public int type;

    public AdDetail(String appId, String adsCode, String adsId, int adCount, int type) {
        this.appId = appId;
        this.adsCode = adsCode;
        this.adsId = adsId;
        this.adCount = adCount;
        this.type = type;
    }

    public String getAppId() {
        return appId;
    }

    public String getAdsCode() {
        return adsCode;
    }

    public String getAdsId() {
        return adsId;
    }

    public int getAdCount() {
        return adCount;
    }

    public int getType() {
        return type;
    }

    /**
     * The slot key is the code and id joined by "_": code "home" and id "123" give "home_123". A
     * null part prints as "null".
     */
    public String getCodeAndId() {
        return adsCode + "_" + adsId;
    }

    @Override
    public String toString() {
        return "AdDetail{" + getCodeAndId() + ", appId=" + appId + ", type=" + type + ", adCount=" + adCount + '}';
    }
}
