/*
 * Only holds a static dialog reference, which this class never assigns.
 */
package com.dravator.app.ui.dialog;

import com.dravator.app.ui.base.BaseDialog;

public class DialogExchangeSuccess {

    public static BaseDialog successDialog;
}
