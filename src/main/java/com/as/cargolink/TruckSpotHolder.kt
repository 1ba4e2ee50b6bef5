/*
 * Shares one MutableTruckSpot through LiveData so screens can read it, observe it and signal
 * edits. Callers mutate the spot's fields in place, so they call notifyUpdated afterwards for
 * observers to run.
 */
package com.`as`.cargolink

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import kotlin.reflect.KProperty

class TruckSpotHolder {
    private val truckSpot = MutableLiveData<MutableTruckSpot?>()

    fun get(): MutableTruckSpot? = truckSpot.value

    /**
     * Lets a read-only property delegate to this holder and read the current value.
     */
    operator fun getValue(thisRef: Any, property: KProperty<*>): MutableTruckSpot? = get()

    fun observe(lifecycleOwner: LifecycleOwner, onUpdated: (MutableTruckSpot?) -> Unit) =
            truckSpot.observe(lifecycleOwner) { onUpdated.invoke(it) }

    /**
     * observeForever is not tied to a lifecycle, so this observer stays registered.
     */
    fun observe(onUpdated: (MutableTruckSpot?) -> Unit) =
            truckSpot.observeForever { onUpdated.invoke(it) }

    /**
     * Reposts the same instance so observers rerun after in-place edits; postValue may be called
     * from any thread.
     */
    fun notifyUpdated() = truckSpot.postValue(truckSpot.value)

    fun clear() {
        // Assigning value directly must happen on the main thread; observers then receive null.
        truckSpot.value = null
    }
}
