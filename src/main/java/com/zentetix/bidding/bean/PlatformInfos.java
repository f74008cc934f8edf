/*
 * Serializable bean describing one ad platform's part in a bid: which platform and ad, the offer
 * and reference prices, timings, creative content and the outcome. Every field is private and is
 * read and written through a plain getter and setter pair. The only logic beyond that is in the
 * field defaults and toString. BiddingReportInfo.platformInfos holds these objects, so they are
 * serialized along with that report.
 */
package com.zentetix.bidding.bean;


import java.io.Serializable;

public class PlatformInfos implements Serializable {
    private int adType;
    private String adsId;
    private String advertId;
    /**
     * Starts as the literal "失败" (failure) and stays that way until setBiddingResult replaces it.
     */
    private String biddingResult = "失败";
    /**
     * Starts at 1 rather than the int default of 0.
     */
    private int biddingTimes = 1;
    private String dataSource;
    private String describe;
    private String failReason;
    private int highestPrice;
    private long inquiryTime;
    /**
     * Being transient, Java serialization skips this field, so a deserialized copy reads 0 here
     * even though the sender had a value.
     */
    private transient long inquiryTimeStart;
    private String linkURL;
    /**
     * offerPrice and offerPriceSequence are separate ints, and nothing here keeps one consistent
     * with the other.
     */
    private int offerPrice;
    private String offerPriceInfo;
    private int offerPriceSequence;
    private String pictureURL;
    private String platformName;
    private int platformType;
    private int presetPrice;
    private String sdkVer;
    private String title;

    /**
     * Lists every field including the transient start time.
     */
    public String toString() {
        // Null strings print as 'null', and on a deserialized copy inquiryTimeStart shows 0.
        return new StringBuilder("PlatformInfos{adType=").append(this.adType).append(", adsId='").append(this.adsId).append("', biddingResult='").append(this.biddingResult).append("', biddingTimes=").append(this.biddingTimes).append(", dataSource='").append(this.dataSource).append("', describe='").append(this.describe).append("', failReason='").append(this.failReason).append("', highestPrice=").append(this.highestPrice).append(", presetPrice=").append(this.presetPrice).append(", inquiryTime=").append(this.inquiryTime).append(", inquiryTimeStart=").append(this.inquiryTimeStart).append(", linkURL='").append(this.linkURL).append("', offerPrice=").append(this.offerPrice).append(", offerPriceInfo='").append(this.offerPriceInfo).append("', offerPriceSequence=").append(this.offerPriceSequence).append(", pictureURL='").append(this.pictureURL).append("', platformName='").append(this.platformName).append("', platformType=").append(this.platformType).append(", title='").append(this.title).append("', sdkVer='").append(this.sdkVer).append("', advertId='").append(this.advertId).append("'}").toString();
    }

    public int getAdType() {
        return this.adType;
    }

    /**
     * The setters in this class store values unchecked, so null, negative or repeated values are
     * kept exactly as given.
     */
    public void setAdType(int adType2) {
        this.adType = adType2;
    }

    public String getAdsId() {
        return this.adsId;
    }

    public void setAdsId(String adsId2) {
        this.adsId = adsId2;
    }

    public String getAdvertId() {
        return this.advertId;
    }

    public void setAdvertId(String advertId2) {
        this.advertId = advertId2;
    }

    public String getBiddingResult() {
        return this.biddingResult;
    }

    /**
     * Replaces the default label, and passing null leaves the result null, which toString prints
     * as 'null'.
     */
    public void setBiddingResult(String biddingResult2) {
        this.biddingResult = biddingResult2;
    }

    public int getBiddingTimes() {
        return this.biddingTimes;
    }

    /**
     * Overwrites the count instead of adding to it, so callers track increments themselves.
     */
    public void setBiddingTimes(int biddingTimes2) {
        this.biddingTimes = biddingTimes2;
    }

    public String getDataSource() {
        return this.dataSource;
    }

    public void setDataSource(String dataSource2) {
        this.dataSource = dataSource2;
    }

    public String getDescribe() {
        return this.describe;
    }

    public void setDescribe(String describe2) {
        this.describe = describe2;
    }

    public String getFailReason() {
        return this.failReason;
    }

    public void setFailReason(String failReason2) {
        this.failReason = failReason2;
    }

    public int getHighestPrice() {
        return this.highestPrice;
    }

    public void setHighestPrice(int highestPrice2) {
        this.highestPrice = highestPrice2;
    }

    public int getPresetPrice() {
        return this.presetPrice;
    }

    public void setPresetPrice(int presetPrice2) {
        this.presetPrice = presetPrice2;
    }

    public long getInquiryTime() {
        return this.inquiryTime;
    }

    /**
     * Stores whatever the caller passes, and nothing here derives it from inquiryTimeStart.
     */
    public void setInquiryTime(long inquiryTime2) {
        this.inquiryTime = inquiryTime2;
    }

    public long getInquiryTimeStart() {
        return this.inquiryTimeStart;
    }

    /**
     * The value lasts only in this in-memory object and is dropped when the object is serialized.
     */
    public void setInquiryTimeStart(long inquiryTimeStart2) {
        this.inquiryTimeStart = inquiryTimeStart2;
    }

    public String getLinkURL() {
        return this.linkURL;
    }

    public void setLinkURL(String linkURL2) {
        this.linkURL = linkURL2;
    }

    public int getOfferPrice() {
        return this.offerPrice;
    }

    public void setOfferPrice(int offerPrice2) {
        this.offerPrice = offerPrice2;
    }

    public String getOfferPriceInfo() {
        return this.offerPriceInfo;
    }

    public void setOfferPriceInfo(String offerPriceInfo2) {
        this.offerPriceInfo = offerPriceInfo2;
    }

    public int getOfferPriceSequence() {
        return this.offerPriceSequence;
    }

    public void setOfferPriceSequence(int offerPriceSequence2) {
        this.offerPriceSequence = offerPriceSequence2;
    }

    public String getPictureURL() {
        return this.pictureURL;
    }

    public void setPictureURL(String pictureURL2) {
        this.pictureURL = pictureURL2;
    }

    public String getPlatformName() {
        return this.platformName;
    }

    public void setPlatformName(String platformName2) {
        this.platformName = platformName2;
    }

    public int getPlatformType() {
        return this.platformType;
    }

    public void setPlatformType(int platformType2) {
        this.platformType = platformType2;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title2) {
        this.title = title2;
    }

    public String getSdkVer() {
        return this.sdkVer;
    }

    public void setSdkVer(String sdkVer2) {
        this.sdkVer = sdkVer2;
    }
}
