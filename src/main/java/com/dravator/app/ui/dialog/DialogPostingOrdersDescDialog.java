/*
 * Shows an explanation dialog inflated from a layout, full-width and non-cancellable, kept in a
 * static field. A second call while it is visible does nothing, and only its OK text closes it.
 */
package com.dravator.app.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.aqky.sydhzs.R;
import com.dravator.app.ui.base.BaseDialog;

// 说明Dialog
public class DialogPostingOrdersDescDialog {

    public static BaseDialog descDialog;

    public static void showDescDialog(Context context) {
        // Stops a second copy from stacking over a visible one, which would leave the first
        // unreachable through the field.
        if (descDialog != null && descDialog.isShowing()) {
            return;
        }
        View descView = View.inflate(context, R.layout.dialog_posting_orders_desc, null);
        descDialog = new BaseDialog(context);
        descDialog.setCanceledOnTouchOutside(false);
        descDialog.setContentView(descView);
        // With both cancel flags off, back and outside taps are ignored.
        descDialog.setCancelable(false);

        // Full screen width, height sized to the layout.
        WindowManager.LayoutParams attr = descDialog.getWindow().getAttributes();
        attr.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attr.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        descDialog.getWindow().setAttributes(attr);

        descDialog.show();

        TextView tvOk = descView.findViewById(R.id._TextViewOk);
        tvOk.setOnClickListener(v -> descDialog.dismiss());

    }
}
