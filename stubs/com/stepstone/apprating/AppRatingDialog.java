package com.stepstone.apprating;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.stepstone.apprating.listener.RatingDialogListener;

import java.util.List;

/** Stand-in for the rating dialog, which only jcenter served: no note texts, comment input, colours or animation. */
public class AppRatingDialog {
    public static class Builder {
        private String positive, negative, neutral, title, description, comment;
        private List<String> notes;
        private int rating;
        private boolean cancelable;

        public Builder setPositiveButtonText(String text) { positive = text; return this; }
        public Builder setNegativeButtonText(String text) { negative = text; return this; }
        public Builder setNeutralButtonText(String text) { neutral = text; return this; }
        public Builder setNoteDescriptions(List<String> list) { notes = list; return this; }
        public Builder setDefaultRating(int value) { rating = value; return this; }
        public Builder setTitle(String text) { title = text; return this; }
        public Builder setDescription(String text) { description = text; return this; }
        public Builder setCommentInputEnabled(boolean value) { return this; }
        /**
         * With no comment input here, the positive callback receives this default text; the
         * library reports what the user typed.
         */
        public Builder setDefaultComment(String text) { comment = text; return this; }
        public Builder setHint(String text) { return this; }
        public Builder setStarColor(int color) { return this; }
        public Builder setTitleTextColor(int color) { return this; }
        public Builder setDescriptionTextColor(int color) { return this; }
        public Builder setHintTextColor(int color) { return this; }
        public Builder setCommentTextColor(int color) { return this; }
        public Builder setCommentBackgroundColor(int color) { return this; }
        public Builder setWindowAnimation(int style) { return this; }
        public Builder setCancelable(boolean value) { cancelable = value; return this; }
        /**
         * This setting is ignored here, unlike in the library.
         */
        public Builder setCanceledOnTouchOutside(boolean value) { return this; }

        /**
         * Returns a plain AlertDialog from any Activity, while the library's create takes a
         * FragmentActivity and returns its own dialog fragment.
         */
        public AlertDialog create(Activity activity) {
            final RatingDialogListener listener = (RatingDialogListener) activity;
            final RatingBar stars = new RatingBar(activity);
            LinearLayout content = new LinearLayout(activity);
            content.addView(stars);
            stars.setNumStars(notes.size());
            stars.setStepSize(1);
            stars.setRating(rating);
            DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        listener.onPositiveButtonClicked((int) stars.getRating(), comment);
                    } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                        listener.onNegativeButtonClicked();
                    } else {
                        listener.onNeutralButtonClicked();
                    }
                }
            };
            return new AlertDialog.Builder(activity).setTitle(title).setMessage(description).setView(content)
                    .setCancelable(cancelable).setPositiveButton(positive, click).setNegativeButton(negative, click)
                    .setNeutralButton(neutral, click).create();
        }
    }
}
