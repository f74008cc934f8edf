/*
 * Holds one ad-slot configuration as a tree of mutable Serializable beans: AdConfigBaseInfo wraps
 * a status and one DetailBean, and DetailBean nests download info, article-style ad detail, a
 * bidding config and a list of switch entries, each switch carrying its own bidding and waterfall
 * settings. The classes hold almost no logic; a few accessors normalize data on read: adsCode is
 * trimmed, a zero Price in BiddingConfigBean reads as 1, and two Boolean properties turn integer
 * flags into tests against 1. Under Gson, only isEnableAlternativeLogic has a SerializedName
 * mapping, so every other field is matched by its exact Kotlin name, including capitalised ones
 * such as UpdateTime and AdCount. The toString methods build log strings and cover only part of
 * the fields.
 */
package com.zentetix.bidding.bean

import android.os.Parcel
import android.text.TextUtils
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Top-level response wrapper; status and statusText sit beside the payload, and detail stays null
 * when the source carries no detail object.
 */
class AdConfigBaseInfo : Serializable {

    var status = 0
    var statusText: String? = null
    var detail: DetailBean? = null
    var UpdateTime: String? = null

    /**
     * Prints only detail and UpdateTime, so status and statusText never show in logs produced
     * through this method.
     */
    override fun toString(): String {
        return "AdConfigBaseInfo{" +
                "detail=" + detail +
                ", UpdateTime='" + UpdateTime + '\'' +
                '}'
    }

    /**
     * Per-slot settings; most numeric flags default to 0, while isEnableAlternativeLogic defaults
     * to 1.
     */
    class DetailBean : Serializable {

        var adName: String? = null
        var desc: String? = null
        var adType = 0
        var displayMode = 0
        var displayCount = 0
        @SerializedName("IsEnableAlternativeLogic")
        var isEnableAlternativeLogic = 1 // 1 启用备用逻辑，默认 1
        var remark: String? = null //备注
        var id = 0 // 广告位id
        var resource = 0
        /**
         * Kept private and typed String, but its getter returns Any?, so callers must cast the
         * value back before using it as text.
         */
        private var apkPackNames: String? = null
        var isCacheSuccess = false
        // GroMore配置参数
        var biddingConfig: BiddingConfigBean? = null
        private var packName: String? = null // 广告应用包名
        var downloadDetail: DownloadDetailBean? = null // 广告下载信息
        var detailUrl: String? = null
        var source //广告来源
            : String? = null
        var linkType = 0
        var webUrl: String? = null // 广告地址
        var title: String? = null // 广告标题
        var adsImg: String? = null // 图片素材
        var btnName: String? = null // 按钮名称
        var adsDetail: AdsDetailBean? = null


        var adsId: String? = null
        var bdStyle = 0

        var appPackage: String? = null
        var AdCount: Int = 0 // 广告数量
        var AdResources: String? = null
        var BiddingType = 0
        var browserType = 0
        var intervalTime: Int = 0 // 时间间隔
        var clickReload: Int = 0 // 点击刷新 1:开启

        var enableHotZoneClick = 0 // 是否启用热区点击

        var isCacheFail = false

        /**
         * 广告样式配置信息
         */
        var isEnableStyleKeyword = false //是否启用
        var styleKeywords: List<CleanDoneKeywordBean>? = null //样式配置信息

        /**
         * Declared as ArrayList rather than List, so holders of this bean can add or remove switch
         * entries in place.
         */
        var commonSwitch: ArrayList<CommonSwitchBean>? = null

        /**
         * True only when clickReload is exactly 1; a value such as 2 yields false.
         */
        val isClickReload: Boolean
            get() = clickReload == 1

        val isUseBackupCode: Boolean
            get() = isEnableAlternativeLogic == 1

        /**
         * Private so reads go through getAdsCode; toString still prints this raw, untrimmed value.
         */
        private var adsCode: String? = null

        // 返回去除首尾空白字符后的代码位
        fun getAdsCode(): String? {
            // TextUtils.isEmpty is true for both null and "", so those return unchanged; otherwise
            // trim drops every leading and trailing char whose code is at most a space, control
            // chars included, so "  123\n" becomes "123" and "  " becomes "".
            if (!TextUtils.isEmpty(adsCode)) {
                return adsCode!!.trim { it <= ' ' }
            }
            return adsCode
        }

        fun setAdsCode(adsCode: String?) {
            this.adsCode = adsCode
        }

        /**
         * Returns Any? although only a String can be stored, so a caller reading a package list
         * must cast.
         */
        fun getApkPackNames(): Any? {
            return apkPackNames
        }

        fun setApkPackNames(apkPackNames: String?) {
            this.apkPackNames = apkPackNames
        }

        /**
         * Separate from the packName fields in DownloadDetailBean and AdsDetailBean; setting one
         * does not change the others.
         */
        fun getPackName(): Any? {
            return packName
        }

        fun setPackName(packName: String?) {
            this.packName = packName
        }


        /**
         * Reads the private fields directly, so adsCode appears untrimmed; biddingConfig,
         * AdResources, BiddingType and isCacheFail are left out of the output.
         */
        override fun toString(): String {
            return "DetailBean{" +
                    "id=" + id +
                    ", adName='" + adName + '\'' +
                    ", adsCode='" + adsCode + '\'' +
                    ", adType=" + adType +
                    ", displayMode=" + displayMode +
                    ", displayCount=" + displayCount +
                    ", remark='" + remark + '\'' +
                    ", resource=" + resource +
                    ", apkPackNames='" + apkPackNames + '\'' +
                    ", packName='" + packName + '\'' +
                    ", downloadDetail=" + downloadDetail +
                    ", detailUrl='" + detailUrl + '\'' +
                    ", source='" + source + '\'' +
                    ", linkType=" + linkType +
                    ", webUrl='" + webUrl + '\'' +
                    ", adsImg='" + adsImg + '\'' +
                    ", btnName='" + btnName + '\'' +
                    ", adsDetail=" + adsDetail +
                    ", adsId='" + adsId + '\'' +
                    ", bdStyle=" + bdStyle +
                    ", Title='" + title + '\'' +
                    ", Desc='" + desc + '\'' +
                    ", appPackage='" + appPackage + '\'' +
                    ", AdCount=" + AdCount +
                    ", browserType=" + browserType +
                    ", intervalTime=" + intervalTime +
                    ", ClickReload=" + clickReload +
                    ", IsEnableAlternativeLogic=" + isEnableAlternativeLogic +
                    ", enableHotZoneClick=" + enableHotZoneClick +
                    ", isCacheSuccess=" + isCacheSuccess +
                    ", EnableStyleKeyword=" + isEnableStyleKeyword +
                    ", StyleKeywords=" + styleKeywords +
                    ", commonSwitch=" + commonSwitch +
                    '}'
        }


        class DownloadDetailBean : Serializable {

            var classCode: String? = null
            var appName: String? = null
            var packName: String? = null
            var verCode: String? = null
            var verName: String? = null
            var downUrl: String? = null
            var source: String? = null
            var icon: String? = null
            var md5: String? = null
            /**
             * Size is a Double, so fractional values from the payload are kept rather than cut to
             * an integer.
             */
            var size = 0.0
        }

        class AdsDetailBean : Serializable {
            var nid: String? = null
            var description: String? = null
            var diggCount: Long = 0
            var buryCount: Long = 0
            var commentCount: Long = 0
            var isHasVideo = false
            var videoWatchCount: String? = null
            var videoDuration: String? = null
            var isAdvert = false
            var type: String? = null
            var packName: String? = null
            var appName: String? = null
            var appSize = 0
            var action = 0

            var appIcon: String? = null
            var googlyPaly = 0
            var title: String? = null
            var source: String? = null
            var publistTime: String? = null
            var imageUrl: String? = null
            var imageType = 0
            var imageList: String? = null
            var detailUrl: String? = null
            var callbackExtra: String? = null
            override fun toString(): String {
                return "AdsDetailBean{" +
                        "nid='" + nid + '\'' +
                        ", description='" + description + '\'' +
                        ", diggCount=" + diggCount +
                        ", buryCount=" + buryCount +
                        ", commentCount=" + commentCount +
                        ", hasVideo=" + isHasVideo +
                        ", videoWatchCount='" + videoWatchCount + '\'' +
                        ", videoDuration='" + videoDuration + '\'' +
                        ", isAdvert=" + isAdvert +
                        ", type='" + type + '\'' +
                        ", packName='" + packName + '\'' +
                        ", appName='" + appName + '\'' +
                        ", appSize=" + appSize +
                        ", action=" + action +
                        ", appIcon='" + appIcon + '\'' +
                        ", googlyPaly=" + googlyPaly +
                        ", title='" + title + '\'' +
                        ", source='" + source + '\'' +
                        ", publistTime='" + publistTime + '\'' +
                        ", imageUrl='" + imageUrl + '\'' +
                        ", imageType=" + imageType +
                        ", imageList='" + imageList + '\'' +
                        ", detailUrl='" + detailUrl + '\'' +
                        ", callbackExtra='" + callbackExtra + '\'' +
                        '}'
            }
        }

        /**
         * Its only constructor takes a Parcel, so this bean cannot be built with no arguments from
         * Kotlin code.
         */
        class BiddingConfigBean : Serializable {

            var id: String? = null
            var Price = 0 // 策略价格，未配置时按 1 处理
            get() {
                if (field == 0) {
                    field = 1
                }
                return field
            }


            var GroMoreAdsCode: String? = null
            var firstBiddingDuration = 0 // 首单竞拍时长
            var totalBiddingDuration = 0 // 总竞拍时长

            /**
             * Reads id, Price and GroMoreAdsCode in that order, so the Parcel must have been
             * written in the same order; the two bidding durations are not read and stay 0.
             */
            constructor(`in`: Parcel) {
                id = `in`.readString()
                // Goes through the default setter, so a 0 read here is stored as 0 and only
                // becomes 1 on the first Price read.
                Price = `in`.readInt()
                GroMoreAdsCode = `in`.readString()
            }
        }

        /**
         * One switch entry in commonSwitch; sort holds its priority and biddingConfigType sits
         * beside biddingConfig.
         */
        class CommonSwitchBean : Serializable {

            var switchName: String? = null
            var switchCode: String? = null
            var verName: String? = null
            var sort = 0 // 优先级
            var channel: String? = null
            var status = 0 // 广告状态
            var adsId: String? = null // 广告ID
            var appId: String? = null // 应用ID

            var resource = 0

            var biddingConfigType = 0
            var biddingConfig: CommonBiddingConfigBean? = null
            /**
             * 瀑布流配置
             */
            var waterfallsFlowConfig: WaterfallsFlowConfig? = null

            /**
             * Leaves out waterfallsFlowConfig, so waterfall settings need logging through that
             * object directly.
             */
            override fun toString(): String {
                return "CommonSwitchBean{" +
                        "switchName='" + switchName + '\'' +
                        ", switchCode='" + switchCode + '\'' +
                        ", verName='" + verName + '\'' +
                        ", sort=" + sort +
                        ", channel='" + channel + '\'' +
                        ", status=" + status +
                        ", adsId='" + adsId + '\'' +
                        ", appId='" + appId + '\'' +
                        ", resource=" + resource +
                        ", biddingConfigType=" + biddingConfigType +
                        ", biddingConfig=" + biddingConfig +
                        '}'
            }
        }

        /**
         * Unlike BiddingConfigBean, its Price has no getter, so 0 stays 0 when read.
         */
        class WaterfallsFlowConfig : Serializable {
            var Id: String? = null
            var Price = 0 // 策略价格
            var AdsId: String? = null
            var GroMoreAdsCode: String? = null
            var BiddingRelatedCodeBitId: String? = null
            /**
             * Count of requests a user may make each time, stored as a plain Int with no range
             * check.
             */
            var TotalRequests //用户每次可请求条数
                    = 0
            var AssociatedCodeBitIds // 关联代码位
                    : List<AssociatedCodeBitId>? = null

            override fun toString(): String {
                return "WaterfallsFlowConfig{" +
                        "Id='" + Id + '\'' +
                        ", Price=" + Price +
                        ", AdsId='" + AdsId + '\'' +
                        ", GroMoreAdsCode='" + GroMoreAdsCode + '\'' +
                        ", BiddingRelatedCodeBitId='" + BiddingRelatedCodeBitId + '\'' +
                        ", TotalRequests=" + TotalRequests +
                        ", associatedCodeBitIds=" + AssociatedCodeBitIds +
                        '}'
            }

            /**
             * One linked code slot with its own Price; its toString labels itself
             * AssociatedCodeBitIds, in the plural.
             */
            class AssociatedCodeBitId : Serializable {
                var CodeBitId: String? = null
                var Price = 0 // 策略价格

                override fun toString(): String {
                    return "AssociatedCodeBitIds{" +
                            "CodeBitId='" + CodeBitId + '\'' +
                            ", Price=" + Price +
                            '}'
                }
            }
        }

        /**
         * Price here is a plain field with no zero handling; Id and AdsId are strings kept as
         * received.
         */
        class CommonBiddingConfigBean : Serializable {
            var Price = 0 // 策略价格
            var Id // 广告代码位
                    : String? = null
            var AdsId // 关联代码位
                    : String? = null
            /**
             * Typed Any?, so any object can be stored; since the enclosing beans are Serializable,
             * Java serialization of this bean throws NotSerializableException when adObject holds
             * an object that is not Serializable.
             */
            var adObject //存储GroMore竞拍对象
                    : Any? = null

            /**
             * Embeds adObject through its own toString, so the output depends on that object's
             * class.
             */
            override fun toString(): String {
                return "CommonBiddingConfigBean{" +
                        "Id='" + Id + '\'' +
                        ", Price=" + Price +
                        ", AdsId='" + AdsId + '\'' +
                        ", adObject=" + adObject +
                        '}'
            }
        }
    }
}
