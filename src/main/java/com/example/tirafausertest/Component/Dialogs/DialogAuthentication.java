/*
 * Shows a dialog with fingerprint, face and cancel buttons, and passes each click to the
 * DialogCallBack given to the constructor. onCreateView inflates the layout and then wires the
 * buttons through initComponent. onStart closes the dialog when no callback is held, which happens
 * when the system recreates the fragment through the no-argument constructor. When a callback is
 * held, onStart also stretches the window to full screen width.
 */
package com.example.tirafausertest.Component.Dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.tirafausertest.Component.ButtonCustom;
import com.example.tirafausertest.R;

@SuppressLint("ValidFragment")
public class DialogAuthentication extends DialogFragment {
    private View rootView;

    private ButtonCustom fingerButton;
    private ButtonCustom faceButton;
    private ButtonCustom cancelButton;

    private DialogCallBack callBack;


    /**
     * The callback lives only in this field and is not saved in the fragment's arguments, so a
     * recreated instance starts with it null.
     */
    @SuppressLint("ValidFragment")
    public DialogAuthentication(DialogCallBack callBack) {
        this.callBack = callBack;
    }

    public DialogAuthentication() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.frdialog_authentication, container, false);

        initComponent();

        return rootView;
    }

    /**
     * Needs rootView already inflated; called any earlier, each findViewById call would throw a
     * NullPointerException.
     */
    public void initComponent() {
        fingerButton = rootView.findViewById(R.id.dialogFingerButton);
        faceButton = rootView.findViewById(R.id.dialogFaceButton);
        cancelButton = rootView.findViewById(R.id.dialogCancelButton);


        fingerButton.setOnClickListener(this::onFingerClick);

        faceButton.setOnClickListener(this::onFaceClick);

        cancelButton.setOnClickListener(this::onCancelClick);

    }

    private void onFingerClick(View view) {
        callBack.FingerPrint();
    }

    private void onFaceClick(View view) {
        callBack.FaceRecognition();
    }

    /**
     * Cancel only notifies the callback and never dismisses the fragment here, so closing the
     * dialog is up to the callback.
     */
    private void onCancelClick(View view) {
        callBack.Dimiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Restored without a callback, nothing can answer it.
        if (callBack == null) {
            dismiss();
        }
        Dialog dialog = getDialog();
        if (dialog != null) {
            // MATCH_PARENT width with WRAP_CONTENT height makes the dialog span the screen while
            // its height follows its content.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }

    }


}
