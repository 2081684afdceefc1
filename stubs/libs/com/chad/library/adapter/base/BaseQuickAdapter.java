// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library), as this app's fork uses it, written from this app's calls.
package com.chad.library.adapter.base;

import android.support.annotation.LayoutRes;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over the caller's own list (the same List object, so the screens change it
 * and call notifyDataSetChanged), with a load-more footer row after the data rows.
 * Rows are inflated with the RecyclerView as parent and wrapped in the subclass's holder type K.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    /** View type of the load-more footer; data rows use their own types (0 here). */
    private static final int LOADING_VIEW = 0x00000222;

    private static final int STATUS_DEFAULT = 1;
    private static final int STATUS_LOADING = 2;
    private static final int STATUS_FAIL = 3;
    private static final int STATUS_END = 4;

    private final List<T> mData;
    private final int mLayoutResId;
    private Class<?> mHolderClass;

    private RequestLoadMoreListener mLoadMoreListener;
    private RecyclerView mRecyclerView;
    private boolean mLoadMoreEnable = false;
    private boolean mLoading = false;
    /** Set by loadMoreEndNoSee: paging ended and the footer is taken away. */
    private boolean mEndGone = false;
    private int mLoadMoreStatus = STATUS_DEFAULT;

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public BaseQuickAdapter(@LayoutRes int layoutResId, List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        this.mLayoutResId = layoutResId;
    }

    /** For BaseMultiItemQuickAdapter, whose layouts come from addItemType. */
    protected BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    protected abstract void convert(K helper, T item);

    // ---------------------------------------------------------------- rows

    @Override
    public int getItemCount() {
        // Data rows plus at most one footer, so the footer always sits at mData.size(). BRVAH also
        // counts header, footer and empty views, which this stub lacks.
        return mData.size() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= mData.size()) {
            return LOADING_VIEW;
        }
        return getDefItemViewType(position);
    }

    /** View type of a data row. */
    protected int getDefItemViewType(int position) {
        return 0;
    }

    /** Layout of a data row of the given view type. */
    protected int getLayoutId(int viewType) {
        return mLayoutResId;
    }

    protected T getDataItem(int position) {
        return mData.get(position);
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == LOADING_VIEW) {
            // The footer never reaches convert, so a plain holder serves it.
            return (K) new BaseViewHolder(createLoadMoreView(parent));
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        return createHolder(view);
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (holder.getItemViewType() == LOADING_VIEW) {
            bindLoadMoreView((TextView) holder.itemView);
            autoLoadMore();
            return;
        }
        convert(holder, mData.get(position));
    }

    /** The footer spans the whole row of a grid (as set at attach time). */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) manager;
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return getItemViewType(position) == LOADING_VIEW ? grid.getSpanCount() : 1;
                }
            });
        }
    }

    /** Makes the subclass's holder K by reflection on its (View) constructor. */
    @SuppressWarnings("unchecked")
    private K createHolder(View view) {
        try {
            if (mHolderClass == null) {
                mHolderClass = findHolderClass();
            }
            Constructor<?> constructor = mHolderClass.getDeclaredConstructor(View.class);
            constructor.setAccessible(true);
            return (K) constructor.newInstance(view);
        } catch (Exception e) {
            throw new RuntimeException("cannot create holder " + mHolderClass, e);
        }
    }

    /** K from the generic superclass, walking up the hierarchy; BaseViewHolder when none is named. */
    private Class<?> findHolderClass() {
        Class<?> cls = getClass();
        while (cls != null && cls != BaseQuickAdapter.class) {
            Type type = cls.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (arg instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) arg)) {
                        return (Class<?>) arg;
                    }
                }
            }
            cls = cls.getSuperclass();
        }
        return BaseViewHolder.class;
    }

    // ---------------------------------------------------------------- load more

    /** Remembers the listener and the list, and turns load-more on. */
    public void setOnLoadMoreListener(RequestLoadMoreListener requestLoadMoreListener, RecyclerView recyclerView) {
        this.mLoadMoreListener = requestLoadMoreListener;
        this.mRecyclerView = recyclerView;
        this.mLoadMoreEnable = true;
        this.mLoading = false;
        this.mEndGone = false;
        this.mLoadMoreStatus = STATUS_DEFAULT;
    }

    /** Shows or hides the footer; an earlier "no more data" stays. */
    public void setEnableLoadMore(boolean enable) {
        int oldCount = getLoadMoreViewCount();
        mLoadMoreEnable = enable;
        if (oldCount == 0 && getLoadMoreViewCount() == 1 && mLoadMoreStatus != STATUS_END) {
            mLoadMoreStatus = STATUS_DEFAULT;
        }
        footerChanged(oldCount);
    }

    /** A page arrived and more may follow: the next time the footer is shown, the next page loads. */
    public void loadMoreComplete() {
        int oldCount = getLoadMoreViewCount();
        mLoading = false;
        mEndGone = false;
        mLoadMoreStatus = STATUS_DEFAULT;
        footerChanged(oldCount);
    }

    /** The last page arrived: the footer says there is no more data. */
    public void loadMoreEnd() {
        int oldCount = getLoadMoreViewCount();
        mLoading = false;
        mLoadMoreStatus = STATUS_END;
        footerChanged(oldCount);
    }

    /** The last page arrived: paging ends without a visible footer (this app's fork). */
    public void loadMoreEndNoSee() {
        int oldCount = getLoadMoreViewCount();
        mLoading = false;
        mLoadMoreStatus = STATUS_END;
        mEndGone = true;
        footerChanged(oldCount);
    }

    /** The page failed: the footer offers a tap to retry the same page. */
    public void loadMoreFail() {
        int oldCount = getLoadMoreViewCount();
        mLoading = false;
        mLoadMoreStatus = STATUS_FAIL;
        footerChanged(oldCount);
    }

    private int getLoadMoreViewCount() {
        if (mLoadMoreListener == null || !mLoadMoreEnable || mEndGone || mData.size() == 0) {
            return 0;
        }
        return 1;
    }

    private void footerChanged(int oldCount) {
        int newCount = getLoadMoreViewCount();
        if (oldCount == 1 && newCount == 0) {
            notifyItemRemoved(mData.size());
        } else if (oldCount == 0 && newCount == 1) {
            notifyItemInserted(mData.size());
        } else if (newCount == 1) {
            notifyItemChanged(mData.size());
        }
    }

    /** Footer bound (the user reached the end): ask for the next page, posted, once at a time. */
    private void autoLoadMore() {
        if (mLoadMoreStatus != STATUS_DEFAULT || mLoading || mLoadMoreListener == null) {
            return;
        }
        mLoadMoreStatus = STATUS_LOADING;
        mLoading = true;
        final RequestLoadMoreListener listener = mLoadMoreListener;
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                listener.onLoadMoreRequested();
            }
        });
    }

    /**
     * A plain TextView with fixed texts. BRVAH inflates its footer from a LoadMoreView layout with
     * a progress bar.
     */
    private View createLoadMoreView(ViewGroup parent) {
        TextView footer = new TextView(parent.getContext());
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        footer.setPadding(padding, padding, padding, padding);
        footer.setGravity(Gravity.CENTER);
        footer.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        footer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击重试: back to default, and the rebind loads the same page again.
                if (mLoadMoreStatus == STATUS_FAIL) {
                    mLoadMoreStatus = STATUS_DEFAULT;
                    notifyItemChanged(mData.size());
                }
            }
        });
        return footer;
    }

    private void bindLoadMoreView(TextView footer) {
        switch (mLoadMoreStatus) {
            case STATUS_FAIL:
                footer.setText("加载失败，点击重试");
                break;
            case STATUS_END:
                footer.setText("没有更多数据了");
                break;
            default:
                footer.setText("正在加载中...");
                break;
        }
    }
}
