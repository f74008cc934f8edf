/*
 * Serializable record of one bidding ad display report. It holds identifiers, the ad type, price
 * figures and the per-platform bid results kept in platformInfos.
 */
package com.zentetix.bidding.bean;

import java.io.Serializable;
import java.util.List;

public class BiddingReportInfo implements Serializable {
    public String adCode;
    public int adType;
    public String coid;
    public String displayAdsId;
    /**
     * Starts at 1 rather than the int default of 0, which every other int field keeps until set.
     */
    public int displayReason = 1;
    public int highestPrice;
    public String ncoid;
    public String orderNo;
    /**
     * Java serialization of this report writes the list and its PlatformInfos elements, which are
     * Serializable, so the list implementation must be serializable too.
     */
    public List<PlatformInfos> platformInfos;
    public int presetPrice;
    public int settlementPrice;
    public int settlementType;
    public String unionID;
    public int groMore;

    /**
     * Prints every field except platformInfos.
     */
    public String toString() {
        // Null strings print as the word null inside quotes, for example adCode='null'.
        return new StringBuilder("BiddingReportInfo{adCode='").append(this.adCode).append("', adType=").append(this.adType).append(", coid='").append(this.coid).append("', displayAdsId='").append(this.displayAdsId).append("', displayReason=").append(this.displayReason).append(", highestPrice=").append(this.highestPrice).append(", ncoid='").append(this.ncoid).append("', orderNo='").append(this.orderNo).append("', presetPrice=").append(this.presetPrice).append(", settlementPrice=").append(this.settlementPrice).append(", settlementType=").append(this.settlementType).append(", unionID='").append(this.unionID).append("', groMore=").append(this.groMore).append('}').toString();
    }
}
