package com.pririren.tianyuweishi.ui.mine.savedown.kecheng;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;

/** KechengActivity (deprecated) makes no call. */
public class KechengPresenter extends BasePresenterImpl<KechengContract.View> {
}
