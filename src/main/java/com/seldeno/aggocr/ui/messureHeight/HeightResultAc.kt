/*
 * Shows a height result that stays hidden until a reward step succeeds. initView checks the
 * intent's measurement type and angle array and the stored user height, and closes the screen if
 * any check fails. It then computes a horizontal distance and a height off the main thread. The
 * distance is shown at once, while the height waits in viewModel.pendingHeight. The height reaches
 * resultHeight only through viewModel.rewardState or the reward-ad close callback. Each reveal
 * sets resultShown and stops the pulse animation that initView starts on resultHeight.
 */
package com.seldeno.aggocr.ui.messureHeight

import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast
import com.seldeno.aggocr.AppConst
import com.seldeno.aggocr.data.DataRepository
import com.seldeno.aggocr.databinding.ActivityHeightResultBinding
import com.seldeno.aggocr.util.UmengEventTracker
import com.seldeno.lib_base.base.BaseVMBActivity
import com.seldeno.lib_base.ext.dismissLoading
import com.seldeno.lib_base.ext.launchActivityDefault
import com.seldeno.lib_base.ext.log
import com.seldeno.lib_base.utils.SpUtils
import com.eldatix.aasmds.R
import ad.RewardAdLoader
import app.unlock.UnlockDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util.AppLogger
import utils.HeightCalculator
import kotlin.math.abs

/**
 * 身高判决结果
 */
class HeightResultAc :
    BaseVMBActivity<HeightResultVM, ActivityHeightResultBinding>(R.layout.activity_height_result) {


    companion object {
        private const val DEFAULT_MEASURE_TYPE = 0
        private const val TAG = "AggAd"


        /**
         * Receives the activity as a parameter because it lives in the companion object. The close
         * callback handles codes 0, 1 and 2, and ignores any other code. If RewardAdLoader.load
         * returns false, the failure is reported with a toast and a log line.
         */
        fun loadRewardAd(ac:HeightResultAc) {
            val onAdClosedCallback: (Int) -> Unit = {
                isPass ->
                    AppLogger.log(TAG, "PicsEditSingleActivity loadRewardAd   539  激励是否成功 $isPass 跳转")
                    when (isPass) {
                        0 -> {
                            ac.binding.resultHeight.text = ac.viewModel.pendingHeight
                            ac.stopAnimation()
                            ac.resultShown=true
                        }

                        1 -> {
                            Toast.makeText(
                                ac.applicationContext,
                                "请观看激励视频以解锁功能",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        // Code 2 reveals the height only when DataRepository.isFeatureEnabled
                        // returns true for this key. Otherwise it shows a network-error toast.
                        2 -> {
                            val isSubsType =
                                DataRepository.isFeatureEnabled(
                                    "ocr_cgcjckjg"
                                )
                            if (isSubsType) {
                                ac.binding.resultHeight.text = ac.viewModel.pendingHeight
                                ac.stopAnimation()
                                ac.resultShown=true
                            }else{
                                Toast.makeText(ac.applicationContext, "网络异常，请重试", Toast.LENGTH_LONG).show()
                            }
                        }
                    }
            }
            if (!RewardAdLoader.load(
                    ac.viewModel.rewardAdInfo,
                    ac,
                    onAdClosedCallback
                )
            ) {
                Toast.makeText(ac.applicationContext, "服务器异常", Toast.LENGTH_LONG).show()
                AppLogger.log(TAG, "PicsEditSingleActivity loadRewardAd   536  加载广告失败，配置错误？")
            }
        }
    }

    /**
     * Set to true in each path that writes pendingHeight into resultHeight.
     */
    var resultShown = false
    var measureType = DEFAULT_MEASURE_TYPE
    /**
     * Holds the intent's array, which initView makes non-negative in place before the calculation.
     */
    var angles: FloatArray? = null


    /**
     * Read once on first access. initView closes the screen when this value is zero or negative.
     */
    private val userHeight by lazy {
        SpUtils.getInt(
            AppConst.KEY_USER_HEIGHT
        )
    }

    val errDia by lazy {
        ErrorNoteDialog(this, 1)
    }

    override fun initView() {
        measureType = intent.getIntExtra("KEY_MESSURE_TYPE", DEFAULT_MEASURE_TYPE)
        angles = intent.getFloatArrayExtra("KEY_ANGLES")
        // Each failed check logs, finishes and returns before any listener or observer is
        // attached. Type 1 needs exactly two angles, so [12f, -30f] passes. Type 2 needs exactly
        // three.
        if (measureType != 1 && measureType != 2
            || angles == null || angles?.size == 0
        ) {
            "参数错误".log()
            finish()
            return
        }
        if (measureType==1&&angles!!.size!=2){
            "参数错误".log()
            finish()
            return
        }
        if (measureType==2&&angles!!.size!=3){
            "参数错误".log()
            finish()
            return
        }
        if (userHeight <= 0) {
            "参数错误".log()
            finish()
            return
        }
        binding.errorLay.setOnClickListener(ErrorClickListener(this))
        binding.remessureHeight.setOnClickListener(RemeasureClickListener(this))
        binding.close.setOnClickListener(CloseClickListener(this))
        val str = getString(R.string.user_height2)
        val result = String.format(str, userHeight.toString())
        binding.userHeight.text = result

        binding.resultHeight.setOnClickListener(ResultClickListener(this))

        // Index 0 of the result is the horizontal distance and index 1 is the height. Any
        // Throwable gives null, which falls back to [0, 0], so both values display as 0. The
        // baseline for a stored height of 170 is 170 × 0.933 = 158.61, truncated to 158.
        launchActivityDefault {
            val defaultHeightArray = withContext(Dispatchers.IO) {
                try {
                    // 以用户身高的 0.933 作为计算基准
                    val default = (userHeight.toDouble() * 0.933).toInt()
                    // Replaces each angle with its absolute value inside the same array, so the
                    // calculator never receives negative angles.
                    for (i in angles!!.indices) {
                        angles!![i] = abs(angles!![i])
                    }
                    HeightCalculator.calculateHeights(angles!!, measureType, default)
                } catch (e: Throwable) {
                    e.log()
                    null
                }
            } ?: intArrayOf(0, 0)
            binding.horizontelDis.text =
                String.format(getString(R.string.horizontal_distance), defaultHeightArray[0].toString())

            // Held back here and only written to binding.resultHeight once the reward flow reports code 0, or
            // 2 when the feature flag is on.
            viewModel.pendingHeight = defaultHeightArray[1].toString()
        }

        // dismissLoading runs for every emission. Code 0 reveals the height and code 1 shows a
        // network-error toast. Code 2 opens UnlockDialog, whose callback starts the reward ad.
        // Code 3 starts the reward ad directly.
        viewModel.rewardState.observe(this, ResultObserver(0){
            dismissLoading()
            when (it) {
                0 -> {
                    binding.resultHeight.text = viewModel.pendingHeight
                    resultShown=true
                    stopAnimation()
                }
                1 -> {
                    Toast.makeText(
                        applicationContext,
                        "网络异常，请重试",
                        Toast.LENGTH_LONG
                    ).show()
                }
                2 -> {
                    UnlockDialog(this) {
                        loadRewardAd(this)
                    }.show()
                }
                3->{
                    loadRewardAd(this)
                }
            }
        })


        // 1. 加载动画
        val shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.heartbeat_animation)

        // 2. （可选）为动画添加监听器
        shakeAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            // After the first run, the animation's duration becomes 2000 ms for any later runs.
            override fun onAnimationEnd(animation: Animation?) {
                animation?.duration=2000
            }

            /**
             * Notifies the repeating of the animation.
             *
             * @param animation The Animation which reached its start point.
             */
            override fun onAnimationRepeat(animation: Animation?) {
            }

        })

        // 3. 启动动画
        binding.resultHeight.startAnimation(shakeAnimation)

    }


    override fun onDestroy() {
        super.onDestroy()
        // Clears the pulse animation on binding.resultHeight so it does not keep running after the screen is
        // destroyed.
        stopAnimation()
    }

    /**
     * Clearing the animation on resultHeight stops the pulse. This is called from each reveal path
     * and from onDestroy.
     */
    fun stopAnimation() {
        binding.resultHeight.clearAnimation()
    }


    override fun onResume() {
        super.onResume()
        // Logs the show event on every resume, not just on the first display.
        UmengEventTracker.trackShowEvent("ocr_cgcj_cgcjjgy_show")
    }

    override fun isFullScreen(): Boolean {
        return true
    }


}
