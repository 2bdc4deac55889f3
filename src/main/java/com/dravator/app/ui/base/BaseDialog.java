/*
 * Adds nothing to Dialog. The shared type lets code such as Library's pressOk accept any of the
 * app's dialogs.
 */
package com.dravator.app.ui.base;

import android.app.Dialog;
import android.content.Context;

/**
 * The app's dialogs start from this.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
    }
}
