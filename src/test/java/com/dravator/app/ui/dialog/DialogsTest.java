/*
 * Runs both posting-orders dialogs through one scenario on a fresh Robolectric activity. Each
 * dialog is opened with its static show method, and the current instance is read back from its
 * static field. The test therefore relies on that field staying set while the dialog is open and
 * being replaced on the next show.
 */
package com.dravator.app.ui.dialog;

import android.app.Activity;

import com.aqky.sydhzs.R;
import com.dravator.app.ui.base.BaseDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.Consumer;
import java.util.function.Supplier;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    /** Shows, keeps one copy, ignores back, closes on OK and shows anew after that. */
    private static void check(Consumer<Activity> show, Supplier<BaseDialog> current) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        show.accept(activity);
        BaseDialog dialog = current.get();
        assertTrue(dialog.isShowing());
        // A second show while the dialog is open must leave the field on the same instance instead
        // of stacking a new dialog.
        show.accept(activity);
        assertSame(dialog, current.get());
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        // The OK view is found by the _TextViewOk id in the dialog's own layout and clicked, so
        // dismissal goes through that view's click listener.
        dialog.findViewById(R.id._TextViewOk).performClick();
        assertFalse(dialog.isShowing());
        show.accept(activity);
        assertNotSame(dialog, current.get());
        assertTrue(current.get().isShowing());
    }

    @Test
    public void descDialog() {
        check(DialogPostingOrdersDescDialog::showDescDialog, () -> DialogPostingOrdersDescDialog.descDialog);
    }

    @Test
    public void hintDialog() {
        check(DialogPostingOrdersHintDialog::showHintDialog, () -> DialogPostingOrdersHintDialog.hintDialog);
    }
}
