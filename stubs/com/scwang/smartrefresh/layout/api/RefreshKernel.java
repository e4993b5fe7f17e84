package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout 1.x, which no registry serves: only the members this app calls.
 * The handle a layout gives its header in onInitialized; no header of this app uses it.
 */
public interface RefreshKernel {
}
