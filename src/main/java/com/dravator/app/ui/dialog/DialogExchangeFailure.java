/*
 * Holds a shared static dialog and a click handler that starts a task with the single parameter
 * target set to common; both task callbacks dismiss that shared dialog.
 */
package com.dravator.app.ui.dialog;

import android.view.View;

import com.dravator.app.ui.base.BaseDialog;

import java.util.HashMap;

import unnamed.ParamUtil;
import unnamed.TaskManager;

public class DialogExchangeFailure {

    /**
     * Both callbacks below call dismiss on this field, so it must be assigned before a task result
     * arrives.
     */
    public static BaseDialog failureDialog;

    // Starts the "common" task and closes the dialog whatever the result
    private static class ExchangeFailureRetryListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            HashMap params = ParamUtil.mapOf("target", "common");
            TaskManager.getInstance().startTask(params, new TaskManager.Callback() {
                @Override
                public void onSuccess() {
                    failureDialog.dismiss();
                }

                @Override
                public void onFailure() {
                    failureDialog.dismiss();
                }
            });
        }
    }

}
