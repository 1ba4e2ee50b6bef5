/*
 * Base for view models that run coroutines in their own scope on the main thread. Any uncaught
 * coroutine failure goes through handleError, which logs it. HTTP and parse failures are then
 * passed to overridable hooks that publish them on errorLiveData for the view to observe. Clearing
 * the view model cancels the running coroutines.
 */
package com.`as`.cargolink.core.presentation.viewmodels

import androidx.core.net.ParseException
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.github.terrakok.cicerone.Router

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren

import retrofit2.HttpException

import timber.log.Timber

abstract class BaseViewModel constructor(
    protected val router: Router
) : ViewModel(), CoroutineScope {

    private val scopeJob = SupervisorJob()
    private val errorHandler: CoroutineExceptionHandler = object :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            handleError(exception)
        }
    }

    /**
     * The SupervisorJob keeps one failing child from cancelling its siblings. The errorHandler
     * receives failures that no child catches itself.
     */
    override val coroutineContext: CoroutineContext = scopeJob + Dispatchers.Main + errorHandler

    private val _errorLiveData = MutableLiveData<Throwable>()
    val errorLiveData: LiveData<Throwable> = _errorLiveData

    protected val _networkErrorLiveData = MutableLiveData<Throwable>()
    val networkErrorLiveData: LiveData<Throwable> = _networkErrorLiveData

    /**
     * Every throwable is logged. Only HttpException and ParseException reach a hook; anything
     * else, null included, is logged and nothing more.
     */
    internal fun handleError(throwable: Throwable?) {
        Timber.e(throwable)
        if (throwable is HttpException) {
            processHttpError(throwable)
        } else if (throwable is ParseException) {
            processParseError(throwable)
        }
    }

    protected open fun processHttpError(exception: HttpException) {
        _errorLiveData.value = exception
    }

    protected open fun processParseError(exception: ParseException) {
        processError(exception)
    }

    open fun back() {
        router.exit()
    }

    private fun processError(exception: Exception) {
        _errorLiveData.value = exception
    }

    override fun onCleared() {
        // Cancels child coroutines before the framework finishes clearing.
        coroutineContext.cancelChildren()
        super.onCleared()
    }

}
