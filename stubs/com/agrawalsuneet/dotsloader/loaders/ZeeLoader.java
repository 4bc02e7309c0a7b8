package com.agrawalsuneet.dotsloader.loaders;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** Stand-in for the dots loader, which only jcenter served: the platform's spinner. */
public class ZeeLoader extends ProgressBar {
    public ZeeLoader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
