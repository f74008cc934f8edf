/*
 * Publishes the current user to userLiveData, taking the in-memory UserDataController.userData
 * first and the copy stored under AppConst.KEY_USER_DATA second. Whichever is found is written
 * back into the controller. refreshUserData does the same lookup only after updateUserData
 * completes.
 */
package com.seldeno.aggocr.ui.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.seldeno.aggocr.AppConst
import com.seldeno.aggocr.data.UserDataController
import com.seldeno.lib_base.base.BaseViewModel
import com.seldeno.lib_base.utils.SpUtils
import kotlinx.coroutines.launch
import app.model.UserData

class UserFragViewModel : BaseViewModel() {

    val userLiveData = MutableLiveData<UserData?>()
    val eventLiveData = MutableLiveData<Any>()

    override fun loadData() {
        // If both sources are null, null is posted and the controller is cleared.
        userLiveData.value = (UserDataController.userData ?: SpUtils.getObject(
            UserData::class.java, AppConst.KEY_USER_DATA
        )).also {
            UserDataController.userData = it
        }
    }

    fun refreshUserData() {
        // viewModelScope is cancelled when the ViewModel is cleared and runs on the main thread,
        // so setting value directly is allowed.
        viewModelScope.launch {
            UserDataController.updateUserData()
            userLiveData.value = (UserDataController.userData ?: SpUtils.getObject(
                UserData::class.java, AppConst.KEY_USER_DATA
            )).also {
                UserDataController.userData = it
            }
        }
    }
}
