/*
 * Runs a suspend block on the given scope, passes any thrown Throwable to a handler, then runs the
 * finally callback.
 */
package com.seldeno.lib_base.ext

import kotlinx.coroutines.CoroutineScope

/**
 * 启动协程 挂起函数结构插入方法
 * 没有 [error] 回调时异常交给 log 处理
 */
private suspend inline fun launchBody(
    scope: CoroutineScope,
    tryBlock: suspend CoroutineScope.() -> Unit,
    noinline error: ((Throwable) -> Unit)? = null,
    noinline finally: (() -> Unit)? = null
) {
    try {
        scope.tryBlock()
    } catch (e: Throwable) {
        // If error passes the isNullOrEmpty check, the exception goes to log with null instead.
        if (error.isNullOrEmpty()) log(e, null) else error?.invoke(e)
    } finally {
        finally?.invoke()
    }
}
