/*
 * A plain AppCompat button that can be inflated from XML layouts; it adds nothing to the base
 * class.
 */
package com.example.tirafausertest.Component;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

public class ButtonCustom extends AppCompatButton {
    public ButtonCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
