/*
 * Presenter bound to TestPageContract.View that adds nothing to BasePresenterImpl.
 */
package com.pririren.tianyuweishi.ui.practice.dopractice.testpagelist;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;

public class TestPagePresenter extends BasePresenterImpl<TestPageContract.View> {
}
