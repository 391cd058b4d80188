/*
 * Shows short toasts with the etoast layout, taking the text directly or from a string resource.
 */
package com.garretix.library.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.garretix.library.R;

/**
 * description: 提示 (etoast 布局的 Toast)
 */
public class ToastUtils {

    private ToastUtils() {
    }

    public static void ToastMessage(Context context, int resId) {
        if (context == null) {
            return;
        }
        // A null context returns before getString, which would otherwise dereference it.
        ToastMessage(context, context.getString(resId));
    }

    /** context 为空时不提示（页面已经离开） */
    public static void ToastMessage(Context context, String message) {
        if (context == null) {
            return;
        }
        // The application context means the toast holds no reference to the calling activity.
        Context appContext = context.getApplicationContext();
        View view = LayoutInflater.from(appContext).inflate(R.layout.etoast, null);
        ((TextView) view.findViewById(R.id.mbMessage)).setText(message);
        // makeText 记下文字，再换成自己的布局
        Toast toast = Toast.makeText(appContext, message, Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
    }
}
