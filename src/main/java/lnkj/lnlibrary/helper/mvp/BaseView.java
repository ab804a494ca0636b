/*
 * The one thing every screen gives its presenter is a Context, which the activity base returns as
 * itself.
 */
package lnkj.lnlibrary.helper.mvp;

import android.content.Context;

/**
 * What every screen hands its presenter: the presenter calls back through the screen's own
 * Contract.View methods.
 */
public interface BaseView {
    Context getContext();
}
