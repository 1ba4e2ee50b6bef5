// Stand-in for the listener interface of the crystalrangeseekbar library (not served by any
// registry reachable here). Only the callback the project implements is declared.
package com.crystal.crystalrangeseekbar.interfaces;

/** Told the selected range of a CrystalRangeSeekbar each time it changes. */
public interface OnRangeSeekbarChangeListener {
    void valueChanged(Number minValue, Number maxValue);
}
