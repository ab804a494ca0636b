/*
 * Stand-in for CircleDialog's CircleDialog.Builder (no registry serves that library): a message
 * dialog with a positive and a negative button, built on android.app.AlertDialog. A button runs its
 * View.OnClickListener (if any) with the button view and then the dialog closes. Written from how the
 * app calls it; only those members are here.
 */
package com.mylhyl.circledialog;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;
import android.view.View;

public final class CircleDialog {

    private CircleDialog() {
    }

    public static class Builder {

        private final FragmentActivity mActivity;
        private String mText;
        private String mPositiveText;
        private View.OnClickListener mPositiveListener;
        private String mNegativeText;
        private View.OnClickListener mNegativeListener;

        public Builder(FragmentActivity activity) {
            mActivity = activity;
        }

        public Builder setText(String text) {
            mText = text;
            return this;
        }

        public Builder setPositive(String text, View.OnClickListener listener) {
            mPositiveText = text;
            mPositiveListener = listener;
            return this;
        }

        public Builder setNegative(String text, View.OnClickListener listener) {
            mNegativeText = text;
            mNegativeListener = listener;
            return this;
        }

        /** Shows the dialog and returns it. */
        public AlertDialog show() {
            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity).setMessage(mText);
            if (mPositiveText != null) {
                builder.setPositiveButton(mPositiveText, forward(mPositiveListener));
            }
            if (mNegativeText != null) {
                builder.setNegativeButton(mNegativeText, forward(mNegativeListener));
            }
            return builder.show();
        }

        /** The AlertDialog closes itself after a button's listener has run. */
        private static DialogInterface.OnClickListener forward(final View.OnClickListener listener) {
            return new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (listener != null) {
                        listener.onClick(((AlertDialog) dialog).getButton(which));
                    }
                }
            };
        }
    }
}
