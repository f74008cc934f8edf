/*
 * Executes tryBlock on the scope, hands any Throwable to a handler, and always invokes the
 * optional finally callback afterwards.
 */
package com.seldeno.lib_base.ext

import kotlinx.coroutines.CoroutineScope

/**
 * 启动协程 挂起函数结构插入方法
 * 没有 [error] 回调时异常交给 log 处理
 */
private suspend inline fun launchBody2(
    scope: CoroutineScope,
    tryBlock: suspend CoroutineScope.() -> Unit,
    noinline error: ((Throwable) -> Unit)? = null,
    noinline finally: (() -> Unit)? = null
) {
    try {
        scope.tryBlock()
    } catch (e: Throwable) {
        // When error passes isNullOrEmpty, log receives the exception and null; otherwise error
        // gets it.
        if (error.isNullOrEmpty()) log(e, null) else error?.invoke(e)
    } finally {
        finally?.invoke()
    }
}
