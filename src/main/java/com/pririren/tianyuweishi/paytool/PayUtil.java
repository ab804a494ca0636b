/*
 * Runs each payment on a new thread of its own and maps the channel's result to one of three
 * outcomes. It then posts that outcome to the main thread. The singleton holds one activity and
 * one callback, both set by init. deliver reads them when a payment finishes, not when it starts,
 * so the screen that called init last gets the result. If init was never called, no one receives
 * it.
 */
package com.pririren.tianyuweishi.paytool;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import paystub.PayStub;

/**
 * Pays a server-made order through Alipay or WeChat Pay. The screen registers itself with init;
 * each payment runs off the main thread and its result reaches the callback on the main thread.
 */
public class PayUtil {

    public interface PayCallback {
        void onPaySuccess(String resultMsg);

        void onPayFailed(String resultMsg);

        void onPayError(String resultMsg);
    }

    private static final PayUtil INSTANCE = new PayUtil();

    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * Written only by init, and read both on payment threads and on the main thread.
     */
    private Activity activity;
    private PayCallback callback;

    private PayUtil() {
    }

    public static PayUtil get() {
        return INSTANCE;
    }

    public void init(Activity activity, PayCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void payOrderAli(final String payParam) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Example mappings: "9000" gives kind 0, "6001" gives kind 1, and anything else
                // gives kind 2. Comparing on the literal means a null status also gives kind 2.
                String status = PayStub.aliPay(payParam);
                if ("9000".equals(status)) {
                    deliver(0, "支付成功");
                } else if ("6001".equals(status)) {
                    deliver(1, "支付未完成");
                } else {
                    deliver(2, "支付失败");
                }
            }
        }, "pay-ali").start();
    }

    public void payOrderWX(final String payParam) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 0 gives success, -2 gives failed, and every other code gives error.
                int errCode = PayStub.wxPay(payParam);
                if (errCode == 0) {
                    deliver(0, "支付成功");
                } else if (errCode == -2) {
                    deliver(1, "支付未完成");
                } else {
                    deliver(2, "支付失败");
                }
            }
        }, "pay-wx").start();
    }

    /** kind: 0 success, 1 failed (not paid), 2 error; dropped when the screen has gone. */
    private void deliver(final int kind, final String msg) {
        // Captured on the payment thread at the moment the payment ends, so a later init does not
        // redirect this result.
        final Activity target = activity;
        final PayCallback cb = callback;
        main.post(new Runnable() {
            @Override
            public void run() {
                // A null callback or activity here means init was never called.
                if (cb == null || target == null || target.isFinishing()) {
                    return;
                }
                if (kind == 0) {
                    cb.onPaySuccess(msg);
                } else if (kind == 1) {
                    cb.onPayFailed(msg);
                } else {
                    cb.onPayError(msg);
                }
            }
        });
    }
}
