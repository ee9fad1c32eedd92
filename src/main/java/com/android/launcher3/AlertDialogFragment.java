/*
 * A dialog fragment that shows either a dialog supplied through its dialog field or an empty
 * AlertDialog it builds from its host context. It forwards cancel events to an optional listener,
 * and it shows itself by adding itself to a fragment manager in a committed transaction.
 */
package com.android.launcher3;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public class AlertDialogFragment extends BaseDialogFragment {

    public AlertDialog alertDialog;
    public DialogInterface.OnCancelListener cancelListener;
    /**
     * When non-null, getDialog returns this and never touches alertDialog.
     */
    public Dialog dialog;

    @Override
    public final Dialog getDialog() {
        Dialog dialog;
        if (this.dialog != null) {
            dialog = this.dialog;
        } else {
            // The dismissed flag is cleared only on the alertDialog path. A preset dialog leaves
            // it as it was.
            this.dismissed = false;
            // The AlertDialog is built once and reused by later calls.
            if (this.alertDialog == null) {
                Context context = getHostContext();
                Checks.checkContext(context);
                this.alertDialog = new AlertDialog.Builder(context).create();
            }
            dialog = this.alertDialog;
        }
        return dialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        if (this.cancelListener != null) {
            this.cancelListener.onCancel(dialogInterface);
        }
    }

    public final void showDialog(FragmentManager fragmentManager, String str) {
        // The fragment is marked shown and not removed before the transaction commits.
        this.removed = false;
        this.shown = true;
        FragmentTransaction fragmentTransaction = new FragmentTransaction(fragmentManager);
        fragmentTransaction.add(0, this, str, 1);
        fragmentTransaction.setReorderingAllowed(false);
        fragmentTransaction.commit();
    }
}
