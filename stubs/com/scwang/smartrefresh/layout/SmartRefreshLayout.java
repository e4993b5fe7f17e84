/*
 * A state machine over RefreshState. onTouchEvent turns a downward drag into a spinner offset and
 * a state. A release past the header height, or startRefresh, opens the header into Refreshing.
 * The finishRefresh runnables then step back through RefreshFinish to None on the main-thread
 * handler. Each posted runnable checks the state again before it acts, so a callback that arrives
 * after another transition does nothing.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Stand-in for SmartRefreshLayout 1.x, which no registry serves: only the members this app calls.
 * A container for one content child and an optional header child (one that implements
 * RefreshHeader). Pulling the content down past the header's height, or autoRefresh(), enters
 * Refreshing and calls the OnRefreshListener; finishRefresh() goes back to None after the delay
 * the header asks for. The header sits above the content and both move by translation, without
 * animation.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The kernel passed to the header has no methods in this stub, unlike the library's
     * RefreshKernel, through which a header can drive the layout, for example by moving the
     * spinner or setting the state.
     */
    private final RefreshKernel kernel = new RefreshKernel() {
    };
    private final int touchSlop;
    private RefreshState state = RefreshState.None;
    private OnRefreshListener refreshListener;
    private boolean enableRefresh = true;
    private RefreshHeader header;
    private View content;
    private float downY;
    private int spinner;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RefreshHeader && header == null) {
            header = (RefreshHeader) child;
        } else if (content == null) {
            content = child;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (header != null && changed) {
            header.onInitialized(kernel, headerHeight(), headerHeight() * 2);
        }
        moveSpinner(spinner);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && canPull()) {
            return ev.getY() - downY > touchSlop
                    && (content == null || !content.canScrollVertically(-1));
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!canPull()) {
            return super.onTouchEvent(ev);
        }
        int height = headerHeight();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Half of the finger's travel, up to twice the header's height.
                int offset = (int) Math.max(0, Math.min((ev.getY() - downY) / 2, height * 2));
                moveSpinner(offset);
                setState(offset == 0 ? RefreshState.None
                        : offset >= height ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                if (header != null) {
                    header.onMoving(true, height == 0 ? 0 : offset / (float) height, offset, height, height * 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (state == RefreshState.ReleaseToRefresh) {
                    if (header != null) {
                        header.onReleased(this, height, height * 2);
                    }
                    startRefresh(true);
                } else {
                    moveSpinner(0);
                    setState(RefreshState.None);
                }
                return true;
            default:
                return true;
        }
    }

    private boolean canPull() {
        return enableRefresh && (state == RefreshState.None || state.isDragging);
    }

    private int headerHeight() {
        return header == null ? 0 : header.getView().getMeasuredHeight();
    }

    private void moveSpinner(int offset) {
        spinner = offset;
        if (header != null) {
            header.getView().setTranslationY(offset - headerHeight());
            header.getView().setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
        }
        if (content != null) {
            content.setTranslationY(offset);
        }
    }

    private void setState(RefreshState newState) {
        RefreshState oldState = state;
        if (oldState == newState) {
            return;
        }
        state = newState;
        if (header != null) {
            header.onStateChanged(this, oldState, newState);
        }
    }

    private boolean startRefresh(boolean notify) {
        if (!enableRefresh || (state != RefreshState.None && !state.isDragging)) {
            return false;
        }
        int height = headerHeight();
        moveSpinner(height);
        setState(RefreshState.Refreshing);
        if (header != null) {
            header.onStartAnimator(this, height, height * 2);
        }
        if (notify && refreshListener != null) {
            // Once the header's opening animation (300 ms) is over, as the library does.
            handler.postDelayed(() -> {
                if (state == RefreshState.Refreshing) {
                    refreshListener.onRefresh(this);
                }
            }, 300);
        }
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        Runnable finish = () -> {
            if (state != RefreshState.Refreshing) {
                return;
            }
            setState(RefreshState.RefreshFinish);
            int wait = header == null ? 0 : header.onFinish(this, true);
            Runnable close = () -> {
                if (state == RefreshState.RefreshFinish) {
                    moveSpinner(0);
                    setState(RefreshState.None);
                }
            };
            if (wait > 0) {
                handler.postDelayed(close, wait);
            } else {
                close.run();
            }
        };
        if (delayed > 0 || Looper.myLooper() != Looper.getMainLooper()) {
            handler.postDelayed(finish, Math.max(0, delayed));
        } else {
            finish.run();
        }
        return this;
    }

    @Override
    public boolean autoRefresh() {
        return startRefresh(true);
    }

    /** Shows the refreshing header without calling the OnRefreshListener. */
    @Override
    public boolean autoRefreshAnimationOnly() {
        return startRefresh(false);
    }

    @Override
    public RefreshState getState() {
        return state;
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }
}
