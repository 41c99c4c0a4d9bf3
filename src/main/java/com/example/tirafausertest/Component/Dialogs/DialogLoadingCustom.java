/*
 * A dialog whose only content is a progress spinner. Show and Dismiss just forward to show and
 * dismiss, and AcLogin passes Dismiss on as a callback.
 */
package com.example.tirafausertest.Component.Dialogs;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

public class DialogLoadingCustom extends Dialog {
    public DialogLoadingCustom(Context context) {
        super(context);
        setContentView(new ProgressBar(context));
    }

    public void Show() {
        show();
    }

    public void Dismiss() {
        dismiss();
    }
}
