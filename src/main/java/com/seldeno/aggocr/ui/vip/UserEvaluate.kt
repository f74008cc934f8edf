package com.seldeno.aggocr.ui.vip

/**
 * One user review on the VIP page.
 */
data class UserEvaluate(val avatarRes: Int, val userName: String, val userTag: String, val content: String)
