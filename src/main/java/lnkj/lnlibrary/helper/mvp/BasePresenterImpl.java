/*
 * Keeps the screen a presenter reports to. Presenters.create attaches it and the screen's
 * onDestroy detaches it, so mView reads null after destruction.
 */
package lnkj.lnlibrary.helper.mvp;

/**
 * Presenter base: holds the attached view, which is null once the screen is gone, so a late
 * answer is dropped.
 */
public class BasePresenterImpl<V extends BaseView> {
    protected V mView;

    public void attachView(V view) {
        mView = view;
    }

    public void detachView() {
        mView = null;
    }
}
