/*
 * A plain AppCompat text view that can be inflated from XML layouts; it adds nothing to the base
 * class.
 */
package com.example.tirafausertest.Component;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class TextViewCustom extends AppCompatTextView {
    public TextViewCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
