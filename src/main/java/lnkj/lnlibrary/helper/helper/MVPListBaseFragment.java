/*
 * A list fragment with the same MVP lifecycle as the activity base. The presenter is made in
 * onCreate and attached to the fragment. onCreateView inflates the layout and binds views, and
 * onViewCreated runs the three setup hooks each time a view is made. After the view is destroyed
 * and rebuilt from the back stack, the hooks run again while the same presenter stays. onDestroy
 * calls onDestroyed and then detaches the presenter.
 */
package lnkj.lnlibrary.helper.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.mvp.BaseView;
import lnkj.lnlibrary.helper.mvp.Presenters;

/**
 * The fragment form of MVPListBaseActivity: makes the presenter from the second type argument,
 * inflates getLayoutId() and binds ButterKnife on it, then runs onFirstIn, initView_Bindings and
 * onReady once the view is created.
 */
public abstract class MVPListBaseFragment<V extends BaseView, P extends BasePresenterImpl<V>, T>
        extends Fragment implements BaseView {
    protected P mPresenter;
    private Unbinder mUnbinder;
    private BaseQuickAdapter<T, BaseViewHolder> mAdapter;

    protected abstract int getLayoutId();

    protected abstract void onFirstIn(Bundle savedInstanceState);

    protected abstract void initView_Bindings();

    protected abstract void onReady();

    protected abstract void onPaused();

    protected abstract void onDestroyed();

    protected abstract void convertView(RecyclerView recyclerView, BaseViewHolder helper, T t);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Here the fragment is the screen, so Presenters.create reads the second type argument of
        // MVPListBaseFragment and makes this fragment the presenter's view.
        mPresenter = Presenters.create(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding happens here, before onViewCreated, so the hooks run there already see the
        // injected views.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onFirstIn(savedInstanceState);
        initView_Bindings();
        onReady();
    }

    @Override
    public void onPause() {
        super.onPause();
        onPaused();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding releases the fields of the destroyed view. mUnbinder is nulled so a second
        // call does nothing, and the next onCreateView binds again.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        // onDestroyed runs while the presenter is still attached, so cleanup there can reach it;
        // once detached, the presenter's mView is null.
        onDestroyed();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    protected void bindList(final RecyclerView recyclerView, int itemLayout, List<T> data,
                            RecyclerView.LayoutManager layoutManager) {
        mAdapter = new BaseQuickAdapter<T, BaseViewHolder>(itemLayout, data) {
            @Override
            protected void convert(BaseViewHolder helper, T item) {
                convertView(recyclerView, helper, item);
            }
        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MVPListBaseFragment.this.onItemClick(adapter, view, position);
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
    }

    public BaseQuickAdapter<T, BaseViewHolder> getAdapter() {
        return mAdapter;
    }

    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    public void showToast(String msg) {
        // getContext is null once the fragment is detached, so a late call shows nothing instead
        // of failing.
        Context context = getContext();
        if (context != null) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void gotoActivity(Class<? extends Activity> cls) {
        gotoActivity(cls, false);
    }

    public void gotoActivity(Class<? extends Activity> cls, boolean finish) {
        Activity activity = getActivity();
        // Without an activity the fragment is detached, and the call is ignored.
        if (activity == null) {
            return;
        }
        startActivity(new Intent(activity, cls));
        if (finish) {
            activity.finish();
        }
    }
}
