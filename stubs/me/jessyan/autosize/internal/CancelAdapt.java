package me.jessyan.autosize.internal;

/**
 * Stand-in for AndroidAutoSize, which no registry serves: only the members this app calls.
 * Marks an activity that AndroidAutoSize leaves unscaled (this stand-in scales nothing anyway).
 */
public interface CancelAdapt {
}
