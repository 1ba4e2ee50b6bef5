/*
 * A LiveData that hands each value to an observer at most once. setValue raises a pending flag,
 * and the wrapper installed by observe delivers only if it can atomically clear that flag.
 */
package com.`as`.cargolink.core.presentation.livedata

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import java.util.concurrent.atomic.AtomicBoolean

import timber.log.Timber

class SingleLiveEvent<T> : MutableLiveData<T>() {
    private val isPending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            Timber.tag(TAG).w("Multiple observers registered but only one will be notified of changes.")
        }
        // Re-observing after a configuration change finds the flag already clear, so the old value
        // is not replayed. With several observers, only the first wrapper to run gets the value.
        super.observe(owner, Observer { o -> if (isPending.compareAndSet(true, false)) observer.onChanged(o) })
    }

    @MainThread
    override fun setValue(t: T?) {
        isPending.set(true)
        super.setValue(t)
    }

    @MainThread
    fun call() {
        // Fires an event with no payload.
        value = null
    }

    companion object {
        private const val TAG = "SingleLiveEvent"
    }
}
