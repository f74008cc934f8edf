package com.seldeno.lib_base.ext

import com.seldeno.lib_base.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * ViewModel的协程扩展
 */
suspend fun CoroutineScope.launchTryCatchFinally(
    tryBlock: suspend CoroutineScope.() -> Unit,
    model: BaseViewModel,
    catchBlock: suspend CoroutineScope.() -> Unit,
    finallyBlock: suspend CoroutineScope.() -> Unit
){
    this.apply {
        // Only Exception is caught. An Error skips the exception value and catchBlock, runs
        // finallyBlock, and then propagates.
        try {
            tryBlock()
        } catch (e: Exception) {
            e.printStackTrace()
            // Uses setValue, so this must run on the main thread; launchIOTryCatchFinallyPosting posts instead
            // because it runs on IO threads.
            model.exception.value = e
            // By the time this throws, the exception value is already set.
            catchBlock() //异常
        } finally {
            // Runs after tryBlock succeeds or after catchBlock, and also when catchBlock itself
            // throws.
            finallyBlock()
        }
    }
}
