package com.seldeno.lib_base.ext

import kotlinx.coroutines.CoroutineScope

/**
 * ViewModel的协程扩展（空协程块）
 */
suspend fun CoroutineScope.launchDefaultCatch() {
}
