/*
 * Base activity that ties a screen to its presenter. onCreate makes the presenter from the class's
 * generic arguments and sets the layout. The setup hooks wait for onPostCreate, using the saved
 * state kept from onCreate. onPause forwards to onPaused, and onDestroy calls onDestroyed before
 * detaching the presenter.
 */
package lnkj.lnlibrary.helper.mvp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

/**
 * Screen base: sets the content view from getLayoutId() and makes the presenter. The subclass binds
 * its views after super.onCreate, so onFirstIn, initView_Bindings and onReady run once, in that
 * order, after onCreate has returned.
 */
public abstract class MVPBaseActivity<V extends BaseView, P extends BasePresenterImpl<V>>
        extends AppCompatActivity implements BaseView {
    protected P mPresenter;
    private Bundle savedState;
    private boolean started;

    protected abstract int getLayoutId();

    protected abstract void onFirstIn(Bundle savedInstanceState);

    protected abstract void initView_Bindings();

    protected abstract void onReady();

    protected abstract void onPaused();

    protected abstract void onDestroyed();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept for onFirstIn, which runs later in onPostCreate.
        savedState = savedInstanceState;
        // The presenter is made before setContentView, so it already exists while the layout
        // inflates and when the subclass's own onCreate code runs.
        mPresenter = Presenters.create(this);
        setContentView(getLayoutId());
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The flag limits the hooks to one run per instance; a recreated activity is a new
        // instance and runs them again.
        if (!started) {
            started = true;
            onFirstIn(savedState);
            initView_Bindings();
            onReady();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        onPaused();
    }

    @Override
    protected void onDestroy() {
        // Subclass cleanup runs while the presenter is still attached; after detachView the
        // presenter's view is null.
        onDestroyed();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public Context getContext() {
        return this;
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void gotoActivity(Class<? extends Activity> cls) {
        gotoActivity(cls, false);
    }

    public void gotoActivity(Class<? extends Activity> cls, boolean finish) {
        startActivity(new Intent(this, cls));
        // Finishing after startActivity closes this screen, so going back from the new screen does
        // not return here.
        if (finish) {
            finish();
        }
    }
}
