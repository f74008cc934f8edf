@file:JvmName("FlowExtKt")

package com.seldeno.lib_base.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

/**
 * Collects [flow] into [collector] on the main thread until [owner] is destroyed; a failure of the
 * flow is logged and ends the collection.
 */
fun <T> collectWithLifecycle(flow: Flow<T>, owner: LifecycleOwner, collector: FlowCollector<T>): Job =
    owner.lifecycleScope.launch { flow.catch { log(it) }.collect(collector) }

/** [flow] with its upstream work moved to the IO threads. */
fun <T> flowOnIo(flow: Flow<T>): Flow<T> = flow.flowOn(Dispatchers.IO)

/** Runs this flow until [owner] is destroyed, for what it does; what it emits is dropped. */
fun <T> Flow<T>.collectOn(owner: LifecycleOwner): Job = catch { log(it) }.launchIn(owner.lifecycleScope)
