package com.stepstone.apprating.listener;

/** Stand-in for the rating dialog's listener. */
public interface RatingDialogListener {
    void onPositiveButtonClicked(int rate, String comment);

    void onNegativeButtonClicked();

    void onNeutralButtonClicked();
}
