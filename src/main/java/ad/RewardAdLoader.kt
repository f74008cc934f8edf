package ad

import androidx.appcompat.app.AppCompatActivity
import app.splash.ad.GdtRewardVideoListener
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.zentetix.bidding.bean.AdConfigBaseInfo
import kotlin.jvm.internal.Ref
import reflect.SdkInit

/**
 * Plays the reward video of an ad code's config; [callback] gets 0 when it was watched to the
 * reward, 1 when closed early, 2 on an error. False when the config names no ad to play.
 */
object RewardAdLoader {
    fun load(adInfo: AdConfigBaseInfo?, activity: AppCompatActivity, callback: (Int) -> Unit): Boolean {
        // Any missing link (detail, first source, ad id) returns false before the SDK starts or
        // anything loads.
        val detail = adInfo?.detail ?: return false
        val source = detail.commonSwitch?.firstOrNull() ?: return false
        val adsId = source.adsId ?: return false
        SdkInit.initGdt(source.appId)
        // The listener gets this ref before the ad exists; the next statement fills it, so the
        // listener can reach the ad.
        val rewardVideoAdRef = Ref.ObjectRef<RewardVideoAD?>()
        val detailRef = Ref.ObjectRef<AdConfigBaseInfo.DetailBean>().apply { element = detail }
        rewardVideoAdRef.element = RewardVideoAD(
            activity, adsId, GdtRewardVideoListener(
                activity, rewardVideoAdRef, detail.getAdsCode() ?: "", adsId, detailRef, Ref.BooleanRef(), callback
            )
        )
        rewardVideoAdRef.element!!.loadAD()
        return true
    }
}
