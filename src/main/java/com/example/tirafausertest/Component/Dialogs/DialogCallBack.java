/*
 * Actions a dialog reports to its host; DialogAuthentication calls three.
 */
package com.example.tirafausertest.Component.Dialogs;

public interface DialogCallBack {
    void FingerPrint();

    void FaceRecognition();

    void QrCode();

    void Loction();

    void None();

    void Dimiss();
}
