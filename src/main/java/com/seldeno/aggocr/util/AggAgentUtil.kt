/*
 * Reports an ActiveReporter analytics event for type 1, tagged with DeviceSdkSession.eventKey,
 * event type "5", a fresh random UUID and the current time; any other type does nothing.
 */
package com.seldeno.aggocr.util

import event.AnalyticsEvent
import com.seldeno.lib_base.BaseApp
import com.eldatix.bigdata.clientanaytics.lib.ActiveReporter
import logger.DeviceSdkSession
import java.util.UUID

object AggAgentUtil {
    /**
     * The list is created only on first access to agentList.value.
     */
    val agentList: Lazy<MutableList<Int>> = lazy {
        mutableListOf<Int>()
    }

    fun sendAgentEvent(type: Int) {
        when (type) {
            1 ->{
                val application = BaseApp.getApplication()
                val event = AnalyticsEvent()
                event.entrance = DeviceSdkSession.eventKey
                event.type = "5"
                event.id = UUID.randomUUID().toString()
                event.time = System.currentTimeMillis()
                ActiveReporter.report(application, event)
            }
        }
    }
}
