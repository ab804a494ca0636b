package com.pririren.tianyuweishi.ui.mine.savedown;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;

/** SaveDownActivity only opens the two download lists; it makes no call. */
public class SaveDownPresenter extends BasePresenterImpl<SaveDownContract.View> {
}
