/*
 * Runs tryBlock and, on an Exception, logs it, posts it to model.exception and runs catchBlock;
 * finallyBlock runs afterwards either way.
 */
package com.seldeno.lib_base.ext

import com.seldeno.lib_base.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * IO线程的协程扩展，异常通过postValue发出
 */
suspend fun CoroutineScope.launchIOTryCatchFinallyPosting(
    tryBlock: suspend CoroutineScope.() -> Unit,
    model:BaseViewModel,
    catchBlock: suspend CoroutineScope.() -> Unit,
    finallyBlock: suspend CoroutineScope.() -> Unit
){
    this.apply {
        // Throwables that are not Exception, such as Errors, skip the catch but still run
        // finallyBlock.
        try {
            tryBlock()
        } catch (e: Exception) {
            e.printStackTrace()
            model.exception.postValue(e)
            catchBlock() //异常
        }  finally {
            finallyBlock()
        }
    }
}
