/*
 * Shows a hint dialog the same way: inflated from its own layout, full-width, unable to be
 * cancelled, and held statically. A repeat call while it is showing returns early, and the OK text
 * is its only dismiss path.
 */
package com.dravator.app.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.aqky.sydhzs.R;
import com.dravator.app.ui.base.BaseDialog;

// 提示Dialog
public class DialogPostingOrdersHintDialog {

    public static BaseDialog hintDialog;

    public static void showHintDialog(Context context) {
        // Prevents replacing the field while the current dialog is still visible.
        if (hintDialog != null && hintDialog.isShowing()) {
            return;
        }
        View hintView = View.inflate(context, R.layout.dialog_posting_orders_hint, null);
        hintDialog = new BaseDialog(context);
        hintDialog.setCanceledOnTouchOutside(false);
        hintDialog.setContentView(hintView);
        // Back presses and outside taps cannot close it.
        hintDialog.setCancelable(false);

        WindowManager.LayoutParams attr = hintDialog.getWindow().getAttributes();
        attr.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attr.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        hintDialog.getWindow().setAttributes(attr);

        hintDialog.show();

        // The view is found in the inflated layout, not the dialog.
        TextView tvOk = hintView.findViewById(R.id._TextViewOk);
        tvOk.setOnClickListener(v -> hintDialog.dismiss());

    }
}
