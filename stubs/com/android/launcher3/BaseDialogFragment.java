// Stand-in for the dialog-fragment base of the Play-services client's error dialog, which no
// served package holds under these names: the platform's DialogFragment with the state flags that
// the error dialog sets.
package com.android.launcher3;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;

public class BaseDialogFragment extends DialogFragment {
    public boolean dismissed;
    public boolean removed;
    public boolean shown;

    /** The activity that hosts the fragment, or null while it is not attached. */
    public Context getHostContext() {
        return getActivity();
    }

    /** The dialog that the platform shows for the fragment: the one that getDialog gives. */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return getDialog();
    }
}
