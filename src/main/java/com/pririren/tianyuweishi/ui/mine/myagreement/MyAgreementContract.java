/*
 * Callback for the agreement request; the model is null unless the code is 1.
 */
package com.pririren.tianyuweishi.ui.mine.myagreement;

import lnkj.lnlibrary.helper.mvp.BaseView;

public interface MyAgreementContract {
    interface View extends BaseView {
        void onGetAg(int code, String msg, AgreeMentModel result);
    }
}
