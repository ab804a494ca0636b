/*
 * Stand-in for SmartRefreshLayout 1.x's SmartRefreshLayout (no registry serves that library): a
 * FrameLayout around a RecyclerView that starts a refresh on autoRefresh() or on a pull down past a
 * threshold while the list is at its top, and a load-more when the list is scrolled to its end (or,
 * for a list too short to scroll, on a pull up past the threshold). One of the two runs at a time;
 * finishRefresh()/finishLoadmore() end them. No header/footer views and no animations.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    /** Distance of a pull, in dp, that starts a refresh or a load-more when released. */
    private static final int PULL_THRESHOLD_DP = 60;

    private final int mTouchSlop;
    private final float mPullThreshold;

    private OnRefreshLoadmoreListener mListener;
    private RecyclerView mTarget;
    private boolean mRefreshing;
    private boolean mLoading;

    private float mDownY;
    /** 1 while pulling down at the list's top, -1 while pulling up at its end, 0 otherwise. */
    private int mPullDirection;

    private final RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Only a list longer than the view counts as "scrolled to its end"; a short list that
            // is merely laid out does not start a load-more by itself.
            if (!recyclerView.canScrollVertically(1) && recyclerView.canScrollVertically(-1)) {
                startLoadmore();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mPullThreshold = PULL_THRESHOLD_DP * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        attachTarget(findRecyclerView(child));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        attachTarget(findRecyclerView(this));
    }

    private void attachTarget(RecyclerView view) {
        if (mTarget == null && view != null) {
            mTarget = view;
            mTarget.addOnScrollListener(mScrollListener);
        }
    }

    private static RecyclerView findRecyclerView(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecyclerView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public void setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener) {
        mListener = listener;
    }

    @Override
    public void autoRefresh() {
        // Calls onRefresh at once on the calling thread. The library's autoRefresh first animates
        // its header open, and onRefresh runs only after that.
        startRefresh();
    }

    @Override
    public void finishRefresh() {
        // Only clears the flag, at once. The library's finishRefresh also closes the header with
        // an animation.
        mRefreshing = false;
    }

    @Override
    public void finishLoadmore() {
        mLoading = false;
    }

    private void startRefresh() {
        if (mListener == null || mRefreshing || mLoading) {
            return;
        }
        mRefreshing = true;
        mListener.onRefresh(this);
    }

    private void startLoadmore() {
        if (mListener == null || mRefreshing || mLoading) {
            return;
        }
        mLoading = true;
        mListener.onLoadmore(this);
    }

    /**
     * Marks the gesture as a pull once it has moved past the touch slop: down while the list is at
     * its top, or up while it is at its end. Nothing is marked while a refresh or load-more runs.
     */
    private void detectPull(MotionEvent ev) {
        if (mPullDirection != 0 || mTarget == null || mRefreshing || mLoading) {
            return;
        }
        float dy = ev.getY() - mDownY;
        if (dy > mTouchSlop && !mTarget.canScrollVertically(-1)) {
            mPullDirection = 1;
        } else if (dy < -mTouchSlop && !mTarget.canScrollVertically(1)) {
            mPullDirection = -1;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mPullDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                detectPull(ev);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mPullDirection = 0;
                break;
        }
        return mPullDirection != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached only when no child took the touch; keep the gesture to see a pull.
                mDownY = ev.getY();
                mPullDirection = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                detectPull(ev);
                return true;
            case MotionEvent.ACTION_UP:
                float pulled = (ev.getY() - mDownY) * mPullDirection;
                if (pulled >= mPullThreshold) {
                    if (mPullDirection > 0) {
                        startRefresh();
                    } else {
                        startLoadmore();
                    }
                }
                mPullDirection = 0;
                return true;
            case MotionEvent.ACTION_CANCEL:
                mPullDirection = 0;
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
