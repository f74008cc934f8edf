/*
 * Backs a detail screen for a stored counting result. initData or initDataBean loads the
 * document's first picture, parses its JSON count results, decodes the cropped image and publishes
 * them together through picsCountBean. reCount and updateDocName then change that published bean
 * in place and post it again, so one of the loaders must have run and delivered first. Separately,
 * checkRewardAd posts a code to rewardCheckResult, providerShareImage writes a share file and
 * posts its path, and requestAd sets adConfigInfo only when the ad config passes the bidding
 * checks.
 */
package com.seldeno.aggocr.ui.docmanager.manager.detail

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.MutableLiveData
import api.ApiResponse
import app.splash.ad.BiddingSplashManager
import com.seldeno.aggocr.AppConst
import com.seldeno.aggocr.data.DataRepository
import com.seldeno.aggocr.data.bean.ImageEdCountResultsData
import com.seldeno.aggocr.ui.docmanager.manager.data.DocManagerRepository
import com.seldeno.aggocr.ui.docmanager.manager.data.DocPicsCountBean
import com.seldeno.lib_base.base.BaseViewModel
import com.seldeno.lib_base.utils.FileUtil
import com.seldeno.lib_base.utils.SpUtils
import com.zentetix.bidding.bean.AdConfigBaseInfo
import com.zentetix.bidding.net.AdDataController
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.util.AppLogger
import app.util.JsonUtil

class DocCountDetailViewModel : BaseViewModel() {
    private val TAG = "DocCountDetailViewModel"

    //参数 docId
    var docId:Int = 0
    val picsCountBean = MutableLiveData<DocPicsCountBean>()
    val shareImagePath = MutableLiveData<String>()

    //-1 默认状态 0 重新识别异常 2 接口返回失败
    val recountState = MutableLiveData<Int>(-1)
    val adConfigInfo = MutableLiveData<AdConfigBaseInfo>()

	// 解锁检查结果：0=无需解锁或功能已开启, 1=功能未开启, 2=需要显示解锁弹窗, 3=不显示解锁弹窗
	val rewardCheckResult = MutableLiveData<Int>()
	
	/**
	 * Maps the feature switch to a result code: enabled gives 0 and disabled gives 1.
	 * checkRewardAd and checkRewardAdFallback both end here when no ad is used.
	 */
	fun checkFunctionEnabled( functionName: String){
		val enable = DataRepository.isFunctionEnabled(functionName)
		if (enable) {
		  rewardCheckResult.postValue(0)
		} else {
		  rewardCheckResult.postValue(1)
		}
	}
	var rewardAdInfo: AdConfigBaseInfo? = null

	override fun loadData() {
	}

	/**
	 * 查询解锁配置，并校验广告开关是否开启，用于判断当前功能是否允许解锁 / 展示广告
	 * 1. 调用解锁配置接口，获取 enableUnlock / enableOpenDialog 开关
	 * 2. 读取广告配置，判断广告开关 & reward 资源是否「有广告」
	 * 3. 若有效：通知「需展示解锁弹窗」（enableOpenDialog=1）或「无需弹窗」，若无效：按功能开关通知结果
	 *
	 * @param functionName 功能标识
	 */
	suspend fun checkRewardAd(functionName: String) {
		// ============ 1. 获取解锁配置 ============
		// 调用接口获取当前功能的解锁配置
		val configResponse = DataRepository.getUnlockConfig(functionName)
		val config = configResponse.data

		// 配置为空：无需解锁
		if (config == null) {
			rewardCheckResult.postValue(0)
			return
		}

		// 该功能未启用解锁（enableUnlock=0）：无需解锁
		if (config.enableUnlock == 0) {
			rewardCheckResult.postValue(0)
			return
		}

		// ============ 2. 获取广告配置信息 ============
		val adBaseInfo = AdDataController.getAdConfig("ocr_smjs_jlad_code")
		// The global ad switch defaults to false, so a missing preference yields 0 before the ad
		// config is ever checked for validity.
		val allAdSwitch = SpUtils.getBoolean("ocr_all_ad_switch",false)
		if (!allAdSwitch){
			rewardCheckResult.postValue(0)
			return
		}
		// 判断广告是否有效：开关开启 + 有可用广告源
		val isAdValid =
			(adBaseInfo?.detail != null) && (adBaseInfo?.detail?.commonSwitch?.size ?: 0) > 0 && (adBaseInfo?.detail?.resource ?: 0) != 0

		// ============ 3. 判断是否有广告，决定后续流程 ============
		if (isAdValid) {
			// 有广告：记录广告配置，并通知是否需要显示解锁弹窗
			rewardAdInfo = adBaseInfo
			// Reached only with a valid ad, whose config is kept in rewardAdInfo. enableOpenDialog
			// equal to 1 posts 2; any other value, including 0, posts 3.
			if (config.enableOpenDialog == 1) {
				rewardCheckResult.postValue(2)
			} else {
				rewardCheckResult.postValue(3)
			}
		} else {
			// 无广告：按功能开关通知结果
			checkFunctionEnabled(functionName)
		}
	}

	/**
	 *  按功能开关通知解锁检查结果
	 */
	suspend fun checkRewardAdFallback(functionName: String) {
		checkFunctionEnabled(functionName)
	}
    
    suspend fun deleteDoc() {
        // Uses the docId field, not the argument given to initData, so the caller must set the
        // field first.
        DocManagerRepository.deleteDoc(docId)
    }
    suspend fun initData(docId: Int) {
        // Throws if the id is unknown or the document has no pictures, and only the first picture
        // is ever read.
        val docAndPic =  DocManagerRepository.findById(docId)!!
        val jsonContent = docAndPic.pics[0].textContent!!
        // textContent must hold a JSON array of results; a null value throws at the line above.
        val objects:ArrayList<ImageEdCountResultsData> = Gson().fromJson(jsonContent, object : TypeToken<ArrayList<ImageEdCountResultsData>>() {}.type
        )
        val picData = docAndPic.pics[0]
        val bitmap: Bitmap = BitmapFactory.decodeFile(picData.cropedPath)
        val dataDocPicsCountBean = DocPicsCountBean(docAndPic.doc, picData,jsonContent)
        dataDocPicsCountBean.bitmap = bitmap
        dataDocPicsCountBean.results = objects
        picsCountBean.postValue(dataDocPicsCountBean)
    }
    /**
     * Same steps as initData, but starts from a bean the caller already holds and publishes a new
     * bean built from it.
     */
    suspend fun initDataBean(dataBean: DocPicsCountBean) {
        val jsonContent = dataBean.pics.textContent!!
        val objects:ArrayList<ImageEdCountResultsData> = Gson().fromJson(jsonContent, object : TypeToken<ArrayList<ImageEdCountResultsData>>() {}.type
        )
        val picData = dataBean.pics
        val bitmap: Bitmap = BitmapFactory.decodeFile(picData.cropedPath)
        val dataDocPicsCountBean = DocPicsCountBean( dataBean.doc, picData,jsonContent)
        dataDocPicsCountBean.bitmap = bitmap
        dataDocPicsCountBean.results = objects
        picsCountBean.postValue(dataDocPicsCountBean)
    }
    suspend fun providerShareImage(bitmap: Bitmap) {
        // The millisecond timestamp in the name keeps repeated shares from overwriting each other.
        val path = AppConst.imageDir.value + System.currentTimeMillis() + "_share.jpg"
        FileUtil.saveBitmap(bitmap, path)
        shareImagePath.postValue(path)
        // The bitmap is recycled once saved, so the caller must not draw it again.
        bitmap.recycle()
    }
    suspend fun reCount() {
        // Reads value directly, so a bean that was posted but not yet delivered still counts as
        // absent and the call returns silently.
        if (picsCountBean.value == null || picsCountBean.value!!.pics == null){
            return
        }
		// 重新识别计数
        val response = DataRepository.recount(picsCountBean.value!!.pics.cropedFilterPath )
        val steelCount = response.data
        AppLogger.log( TAG,"重新识别 steelCount = "+ steelCount)
        if (response.code == ApiResponse.SUCCESS_CODE){
            // Falls back to an empty string when the response has no data or no results, and the
            // result list below is then cleared.
            val jsonContent = if(steelCount != null) {if(steelCount.results != null) JsonUtil.toJson(steelCount.results!!) else "" } else ""
            // Changes only the in-memory bean, then reposts the same instance so observers see the
            // new results.
            picsCountBean.value!!.pics.textContent = jsonContent
            picsCountBean.value!!.results.clear()
            picsCountBean.value!!.results.addAll(steelCount?.results.orEmpty())
            AppLogger.log(TAG,"重新识别 完成")
            picsCountBean.postValue(picsCountBean.value)
        }else{
			AppLogger.log(TAG,"重新识别 异常2")
			// Code 2 marks a non-success response; code 0 comes only from reCountError.
			recountState.postValue(2)
        }
    }

	/**
	 * 通知重新识别异常
	 */
	suspend fun reCountError() {
		AppLogger.log(TAG,"重新识别 异常0")
		recountState.postValue(0)
	}
    suspend fun requestAd() {
        val adSBaseInfo = AdDataController.getAdConfig( "ocr_wdglwjxq_cp_code")
        if (adSBaseInfo != null ) {
            if (BiddingSplashManager.isValidConfig(adSBaseInfo)) {
                val shouldShowAd = BiddingSplashManager.shouldShowAd(adSBaseInfo)
                if (shouldShowAd) {
                    // setValue, unlike the postValue calls elsewhere, must run on the main thread,
                    // so this coroutine needs a main dispatcher.
                    adConfigInfo.setValue(adSBaseInfo)
                }
            }
        }
    }
    suspend fun updateDocName(newDocName: String) {
        val doc = picsCountBean.value?.doc
        // Renames the doc object held inside the current bean, then saves it and reposts the bean.
        // With no bean loaded, the next line throws.
        doc?.docName = newDocName
        DocManagerRepository.update(doc!!)
        picsCountBean.postValue(picsCountBean.value)
    }
}
