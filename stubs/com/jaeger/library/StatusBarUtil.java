package com.jaeger.library;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

/** Stand-in for StatusBarUtil, which only jcenter served. */
public class StatusBarUtil {
    public static void setTranslucentForImageView(Activity activity, View needOffsetView) {
        setTranslucentForImageView(activity, 112, needOffsetView);
    }

    /** Moves the view down by the bar's height once. */
    public static void setTranslucentForImageView(Activity activity, int statusBarAlpha, View needOffsetView) {
        activity.getWindow().setStatusBarColor(Color.argb(statusBarAlpha, 0, 0, 0));
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // A view that already has a plain tag gets no offset here, whereas the library keeps its
        // marker under a keyed tag.
        if (needOffsetView.getTag() == null) {
            int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            ((ViewGroup.MarginLayoutParams) needOffsetView.getLayoutParams()).topMargin += activity.getResources().getDimensionPixelSize(id);
            needOffsetView.setTag(StatusBarUtil.class);
        }
    }
}
