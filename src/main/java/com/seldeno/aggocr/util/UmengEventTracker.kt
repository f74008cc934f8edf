/*
 * Turns screen actions into fixed Umeng event ids and sends them with MobclickAgent.onEvent. Every
 * send goes through sendEvent or sendEventOnce. Both drop the event while mContext is unassigned,
 * so it must be set before anything is recorded. The track methods map an action string or screen
 * type plus a numeric code to one id, and return silently on any pair without one. sendEventOnce
 * stores a flag per id in SpUtils, so an id is reported once while that flag stays stored.
 */
package com.seldeno.aggocr.util

import android.app.Application
import com.seldeno.lib_base.ext.log
import com.seldeno.lib_base.utils.SpUtils
import com.umeng.analytics.MobclickAgent

object UmengEventTracker {

    /**
     * Reading this before assignment would throw, which is why both send paths check isInitialized
     * first.
     */
    lateinit var mContext: Application

    /** True once mContext is set (after the user's consent); events before that are dropped. */
    fun initialized() = ::mContext.isInitialized

    /**
     * docSource is not read in this object. Callers must set resultSource to something other than
     * -1, since trackResultEvent drops every event while it is -1.
     */
    var docSource = -1
    var resultSource = -1


    // 拍照页事件
    fun trackAddEvent(type: Int, action: String) {
        if (action != "ACTION_ADD_DOC" &&
                    action != "ACTION_ADD_TEXT" &&
                    action != "ACTION_ADD_STEEL_COUNT"
        ) {
            return
        }
        // The type picks the step and the action picks the screen, e.g. type 2 with
        // ACTION_ADD_TEXT gives "ocr_wzsb_psy_shoot_click".
        val eventId = when (type) {
            1 -> if (action == "ACTION_ADD_DOC") {
                "ocr_wjsm_psy_show"
            } else if (action == "ACTION_ADD_TEXT") {
                "ocr_wzsb_psy_show"
            } else if (action == "ACTION_ADD_STEEL_COUNT") {
                "ocr_smjs_psy_show"
            } else {
                return
            }

            2 -> if (action == "ACTION_ADD_DOC") {
                "ocr_wjsm_psy_shoot_click"
            } else if (action == "ACTION_ADD_TEXT") {
                "ocr_wzsb_psy_shoot_click"
            } else if (action == "ACTION_ADD_STEEL_COUNT") {
                "ocr_smjs_psy_shoot_click"
            } else {
                return
            }

            3 -> if (action == "ACTION_ADD_DOC") {
                "ocr_wjsm_psy_xcdr_click"
            } else if (action == "ACTION_ADD_TEXT") {
                "ocr_wzsb_psy_xcdr_click"
            } else if (action == "ACTION_ADD_STEEL_COUNT") {
                "ocr_smjs_psy_xcdr_click"
            } else {
                return
            }

            // Step 4 has no steel-count id, so ACTION_ADD_STEEL_COUNT with type 4 sends nothing.
            4 -> if (action == "ACTION_ADD_DOC") {
                "ocr_wjsm_psy_next_click"
            } else if (action == "ACTION_ADD_TEXT") {
                "ocr_wzsb_psy_next_click"
            } else {
                return
            }

            else -> return
        }
        sendEvent(eventId)
    }

    // 文件列表
    fun trackFileEvent(type: Int, type2: Int) {
        if (type != 0 && type != 1) {
            return
        }
        // type picks the list (0 or 1) and type2 picks the event, e.g. type 1 with type2 4 gives
        // "ocr_wdgl_wzsbfile_share_click".
        val eventId = when (type2) {
            1 -> if (type == 0) {
                "ocr_wdgl_wdsmfile_show"
            } else if (type == 1) {
                "ocr_wdgl_wzsbfile_show"
            } else {
                return
            }

            2 -> if (type == 0) {
                "ocr_wdgl_wdsmfile_add_click"
            } else if (type == 1) {
                "ocr_wdgl_wzsbfile_add_click"
            } else {
                return
            }

            3 -> if (type == 0) {
                "ocr_wdgl_wdsmfile_edit_click"
            } else if (type == 1) {
                "ocr_wdgl_wzsbfile_edit_click"
            } else {
                return
            }

            4 -> if (type == 0) {
                "ocr_wdgl_wdsmfile_share_click"
            } else if (type == 1) {
                "ocr_wdgl_wzsbfile_share_click"
            } else {
                return
            }

            5 -> if (type == 0) {
                "ocr_wdgl_wdsmfile_wzsbjg_click"
            } else if (type == 1) {
                "ocr_wdgl_wzsbfile_wzsbjg_click"
            } else {
                return
            }

            else -> return
        }

        sendEvent(eventId)
    }


    /**
     * 识别结果页
     */
    fun trackResultEvent(type: Int) {
        if (resultSource == -1) {
            return
        }
        // Codes 1 to 4 map to the copy, share, wzsb and finish ids; any other code sends nothing.
        val eventId = when (type) {
            1 -> "ocr_wzsb_wzsbjgy_copy_click"
            2 -> "ocr_wzsb_wzsbjgy_share_click"
            3 -> "ocr_wzsb_wzsbjgy_wzsb_click"
            4 -> "ocr_wzsb_wzsbjgy_finish_click"
            else -> return
        }

        sendEvent(eventId)
    }

    fun sendEvent(id: String) {
        // Empty ids are dropped too; sendEventOnce does not make that check.
        if (!::mContext.isInitialized || id.isEmpty()) {
            return
        }
        log(id, "EVENT_ID")
        MobclickAgent.onEvent(mContext, id)

    }


    // The other names callers send an event by.
    fun onEvent(id: String) = sendEvent(id)

    fun trackEvent(id: String) = sendEvent(id)

    fun track(id: String) = sendEvent(id)

    fun trackShowEvent(id: String) = sendEvent(id)

    fun logUMEvent(id: String) = sendEvent(id)

    /**
     * 使用标识进行统计，只在第一次才发送事件
     * @param id String
     */
    fun sendEventOnce(id: String) {
        if (!::mContext.isInitialized) {
            return
        }
        // The flag key is the id with a "UMENG_" prefix, e.g. id "a" is stored under "UMENG_a".
        val key = "UMENG_$id"
        if (SpUtils.getBoolean(key, false)) {
            return
        }
        log(id, "EVENT_ID_BY_USER")
        MobclickAgent.onEvent(mContext, id)
        // The flag is written only after onEvent, and nothing is stored while mContext is
        // unassigned, so an id skipped then can still be sent later.
        SpUtils.putBoolean(key, true)
    }


    /**
     * 图片编辑页事件
     */
    fun trackProviderEvent(click: Int, action: String) {
        if (action != "action_provider_doc" && action != "action_provider_txt") {
            return
        }
        // Doc actions have ids for codes 1 to 6, but txt actions only for 1, 3, 5 and 6. For code
        // 6, txt sends a kssb id instead of a finish id.
        when (click) {
            1 -> {
                if (action == "action_provider_doc") {
                    sendEvent("ocr_wjsm_txyhy_show")
                } else if (action == "action_provider_txt") {
                    sendEvent("ocr_wzsb_txyhy_show")
                }
            }

            2 -> {
                if (action == "action_provider_doc") {
                    sendEvent("ocr_wjsm_txyhy_filter_click")
                }
            }

            3 -> {
                if (action == "action_provider_doc") {
                    sendEvent("ocr_wjsm_txyhy_cjxz_click")
                } else if (action == "action_provider_txt") {
                    sendEvent("ocr_wzsb_txyhy_cjxz_click")
                }
            }

            4 -> {
                if (action == "action_provider_doc") {
                    sendEvent("ocr_wjsm_txyhy_wzsb_click")
                }
            }

            5 -> {
                if (action == "action_provider_doc") {
                    sendEvent("ocr_wjsm_txyhy_delete_click")
                } else if (action == "action_provider_txt") {
                    sendEvent("ocr_wzsb_txyhy_delete_click")
                }
            }

            6 -> {
                if (action == "action_provider_doc") {
                    sendEvent("ocr_wjsm_txyhy_finish_click")
                } else if (action == "action_provider_txt") {
                    sendEvent("ocr_wzsb_txyhy_kssb_click")
                }
            }
        }
    }
}
