/*
 * Runs a try/catch/finally sequence on Dispatchers.IO; withContext suspends the caller until
 * launchIOTryCatchFinallyPosting returns.
 */
package com.seldeno.lib_base.ext

import com.seldeno.lib_base.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * IO线程的协程扩展
 */
suspend fun CoroutineScope.launchIOTryCatchFinally(
    tryBlock: suspend CoroutineScope.() -> Unit,
    model:BaseViewModel,
    catchBlock: suspend CoroutineScope.() -> Unit,
    finallyBlock: suspend CoroutineScope.() -> Unit
) {
   this.apply {
       //使用withContext切换到IO线程执行
       withContext(Dispatchers.IO){
           // The blocks get the withContext scope as their receiver, not the caller's scope.
           launchIOTryCatchFinallyPosting(tryBlock,model,catchBlock,finallyBlock)
       }

   }



}
