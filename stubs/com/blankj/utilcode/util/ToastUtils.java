// Stand-in for utilcode's ToastUtils (names a/c/d as the app calls them): short toasts on the application context.
package com.blankj.utilcode.util;

import android.widget.Toast;

import startup.core.AppStartup;

public class ToastUtils {
    public static void a(int resId) {
        Toast.makeText(AppStartup.getApp(), resId, Toast.LENGTH_SHORT).show();
    }

    public static void c(String text) {
        d(text);
    }

    public static void d(String text) {
        Toast.makeText(AppStartup.getApp(), text, Toast.LENGTH_SHORT).show();
    }
}
