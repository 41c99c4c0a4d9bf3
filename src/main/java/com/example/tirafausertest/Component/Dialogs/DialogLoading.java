/*
 * Wraps DialogLoadingCustom in a support dialog fragment, so the fragment manager controls when it
 * shows and how long it lives.
 */
package com.example.tirafausertest.Component.Dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

public class DialogLoading extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new DialogLoadingCustom(getContext());
    }
}
