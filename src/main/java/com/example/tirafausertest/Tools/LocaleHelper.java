/*
 * Passes the context and language code unchanged to G.ChangeLanguage and adds no logic of its own.
 */
package com.example.tirafausertest.Tools;

import android.content.Context;

import com.example.tirafausertest.G;

public class LocaleHelper {
    public static void setLocale(Context context, String lang) {
        G.ChangeLanguage(context, lang);
    }
}
