/*
 * Gives repositories suspend helpers that run a call on Dispatchers.IO and hand its result, or its
 * exception, back to the calling coroutine.
 */
package com.seldeno.lib_base.http

import api.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 *     desc   : 仓库层基类实现类
 */
open class BaseRepository {

    /**
     * 网络请求回调
     */
    suspend fun <T> apiCall(api: suspend () -> ApiResponse<T>): ApiResponse<T> =
        withContext(Dispatchers.IO) { api.invoke() }


    suspend inline fun <T> callByIO(
        crossinline api: suspend () -> T
    ): T =
        withContext(Dispatchers.IO) {
            api.invoke()
        }
}
