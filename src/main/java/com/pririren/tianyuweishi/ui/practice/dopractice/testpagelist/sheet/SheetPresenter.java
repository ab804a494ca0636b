/*
 * Presenter bound to SheetContract.View that adds nothing to BasePresenterImpl.
 */
package com.pririren.tianyuweishi.ui.practice.dopractice.testpagelist.sheet;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;

public class SheetPresenter extends BasePresenterImpl<SheetContract.View> {
}
