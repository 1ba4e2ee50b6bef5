package com.`as`.cargolink.newdesign.extensions

import android.util.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

private val uiErrorLogger = CoroutineExceptionHandler { _, throwable ->
    Log.e("launchUI", "Uncaught error in a UI coroutine", throwable)
}

/**
 * Starts block on the main thread, outside any lifecycle: it runs to its end even when the screen
 * that started it is gone. A throwable that the block leaves uncaught is logged, not rethrown.
 */
@OptIn(DelicateCoroutinesApi::class)
fun launchUI(block: suspend CoroutineScope.() -> Unit): Job =
    GlobalScope.launch(Dispatchers.Main + uiErrorLogger, block = block)
