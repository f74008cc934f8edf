/*
 * Launches coroutines in a ViewModel's viewModelScope, logs only in debug mode, and turns EditText
 * edits into a Flow. The Activity and Fragment helpers launch on their viewModel's scope, so their
 * jobs end when that ViewModel is cleared. BaseViewModel.launch and launchIO wrap the body in
 * try/catch/finally, and their one-argument overloads log any failure. textChangeFlow keeps a
 * TextWatcher attached only while the flow is collected.
 */
@file:JvmName("CoroutineExtKt")

package com.seldeno.lib_base.ext

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.viewModelScope
import com.seldeno.lib_base.base.BaseVMBActivity
import com.seldeno.lib_base.base.BaseVMBFragment
import com.seldeno.lib_base.base.BaseViewModel
import app.util.AppLogger
import java.io.Serializable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow


/**
 * Runs block on Dispatchers.IO, then resumes the caller on its own dispatcher with the result; any
 * exception from block is rethrown here.
 */
suspend fun <T> withIoContext(block: suspend CoroutineScope.() -> T): T {
    return withContext(Dispatchers.IO, block)
}


/**
 * 广告日志：前缀为传入的 TAG，统一使用 "AggAd" 作为日志标签，只在调试模式下输出
 */
fun logAd(obj: Serializable?, TAG: String? = null) {
    // Returns before any formatting or stack-trace printing when isDebug is false.
    if (AppLogger.logUtilInstance.isDebug == false) {
        return
    }
    AppLogger.logMessage(
        (TAG?.plus(" : ")
            ?: "") + if (obj != null && obj is Throwable) {
            // A Throwable prints its stack trace and adds only localizedMessage, so logAd(e,
            // "Load") logs "Load : " plus the message, or "null" if it has none.
            obj.printStackTrace()
            obj.localizedMessage
        } else {
            // Other values are joined through toString; a null obj gives "is NULL", so logAd(null)
            // logs just "is NULL".
            obj ?: "is NULL"
        }, "AggAd"
    )
}

/**
 * 只在调试模式下输出日志，正式环境中不会输出任何日志！
 */
fun log(obj: Any?, TAG: String? = null) {
    if (AppLogger.logUtilInstance.isDebug == false) {
        return
    }
    AppLogger.logMessage(
        (TAG?.plus(" : ")
            ?: "") + if (obj != null && obj is Throwable) {
            obj.printStackTrace()
            obj.localizedMessage
        } else {
            obj ?: "is NULL"
        }, AppLogger.defaultTag
    )
}

/** [log] called on the object itself, as in `"text".log()` or `e.log(TAG)`. */
@JvmName("logSelf")
fun Any?.log(TAG: String? = null) = log(this, TAG)

/**
 * 为Activity 创建协程，运行在 ViewModel 的作用域内，跟随其生命周期
 * dispatcher: 协程调度器
 */
fun BaseVMBActivity<*, *>.launchActivity(

    block: suspend CoroutineScope.() -> Unit,

    dispatcher: CoroutineDispatcher

): Job {

    // Failures in block are not caught here, unlike BaseViewModel.launch.
    return viewModel.viewModelScope.launch(dispatcher) { block() }

}

/**
 * 在主线程为Activity 创建协程
 */
fun BaseVMBActivity<*, *>.launchActivityDefault(

    block: suspend CoroutineScope.() -> Unit,

): Job {

    return launchActivity(block, Dispatchers.Main)

}


fun BaseVMBFragment<*, *>.launchFragment(

    block: suspend CoroutineScope.() -> Unit,

    dispatcher: CoroutineDispatcher

): Job {

    return viewModel.viewModelScope.launch(dispatcher) { block() }

}



/**
 * 为ViewModel创建协程
block : 协程体内容
catchBlock 异常处理，捕获异常并回调出去，默认什么都不做
finallyBlock 协程结束时处理一些收尾工作，默认什么都不管
 */
fun BaseViewModel.launch(
    block: suspend CoroutineScope.() -> Unit,
    catchBlock: suspend (Throwable) -> Unit = {},
    finallyBlock: suspend CoroutineScope.() -> Unit = {}, ) {

    viewModelScope.launch {
        // Every Throwable but CancellationException is routed to catchBlock. finallyBlock runs
        // even after cancellation.
        try {
            block()
        } catch (e: Throwable) {
            // Rethrowing keeps cancellation propagating, so a cancelled job ends as cancelled
            // instead of being reported to catchBlock.
            if (e is CancellationException) throw e
            catchBlock(e)
        } finally {
            // Once the job is cancelled, any suspending call in finallyBlock throws
            // CancellationException at once.
            finallyBlock()
        }
    }

}

/**
 * 为ViewModel创建协程，协程体在 IO 线程执行
 */
/** launch with only a body: failures are logged, as launchBody does without an error block. */
fun BaseViewModel.launch(block: suspend CoroutineScope.() -> Unit) = launch(block, { log(it) })

/** launchIO with only a body. */
fun BaseViewModel.launchIO(block: suspend CoroutineScope.() -> Unit) = launchIO(block, { log(it) })

/**
 * Only block moves to Dispatchers.IO; catchBlock and finallyBlock run on viewModelScope's main
 * dispatcher, so they can update UI state.
 */
fun BaseViewModel.launchIO(
    block: suspend CoroutineScope.() -> Unit,
    catchBlock: suspend (Throwable) -> Unit = {},
    finallyBlock: suspend CoroutineScope.() -> Unit = {},) {

    viewModelScope.launch {
        try {
            withContext(Dispatchers.IO) { block() }
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            catchBlock(e)
        } finally {
            finallyBlock()
        }
    }

}

/**
 * 监听输入框的文本变化
 */
fun AppCompatEditText.textChangeFlow(): Flow<Editable> = callbackFlow {
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // trySend never blocks the UI thread, and a change is dropped if the channel buffer is
            // full; s is the EditText's live Editable, so a late reader sees the current text.
            s?.let { trySend(it) }
        }
    }
    addTextChangedListener(watcher)
    // Keeps the flow open until the collector cancels, then detaches the watcher so the EditText
    // no longer holds it.
    awaitClose { removeTextChangedListener(watcher) }
}
