package com.scwang.smartrefresh.layout.constant;

/**
 * Stand-in for SmartRefreshLayout 1.x, which no registry serves: only the members this app calls.
 * The states a pull-down refresh goes through, with the flags the headers read.
 */
public enum RefreshState {
    None(false, false, false),
    PullDownToRefresh(true, false, false),
    ReleaseToRefresh(true, false, true),
    Refreshing(false, false, false),
    RefreshFinish(false, true, false);

    public final boolean isDragging;
    public final boolean isFinishing;
    public final boolean isReleaseToOpening;

    RefreshState(boolean dragging, boolean finishing, boolean releaseToOpening) {
        this.isDragging = dragging;
        this.isFinishing = finishing;
        this.isReleaseToOpening = releaseToOpening;
    }
}
