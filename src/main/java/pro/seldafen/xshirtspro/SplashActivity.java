/*
 * A splash screen that starts a remote config request as it is created and offers two buttons and
 * sometimes a rating dialog. The config callback fills the play, app1 and ads fields and persists
 * the ads flag and a shop string through FastSave. The app button and the dialog's positive button
 * read play and app1, and do nothing while those fields are still null. The go button shows the
 * loader and opens MainActivity two seconds later.
 */
package pro.seldafen.xshirtspro;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.agrawalsuneet.dotsloader.loaders.ZeeLoader;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.appizona.yehiahd.fastsave.FastSave;
import com.jaeger.library.StatusBarUtil;
import com.stepstone.apprating.AppRatingDialog;
import com.stepstone.apprating.listener.RatingDialogListener;

import java.util.Arrays;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * RatingDialogListener lets the dialog built in showRating report its button presses back to this
 * activity.
 */
public class SplashActivity extends BaseActivity implements RatingDialogListener {
    /**
     * These three views are assigned by ButterKnife.bind in onCreate and are null before that
     * call.
     */
    @BindView(R.id.app_btn)
    Button app_btn;
    @BindView(R.id.go_btn)
    Button go_btn;
    @BindView(R.id.loader)
    ZeeLoader loader;
    private Toolbar mToolbar;
    private View mViewNeedOffset;
    private int mAlpha;
    /**
     * Both links stay null until the config response arrives, and stay null for good if the
     * request fails.
     */
    private String play, app1;
    boolean ads;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Must come after setContentView, because the binding looks the views up in the inflated
        // window content, and before the listeners that use them.
        ButterKnife.bind(this);
        System.out.println("AZA - SPLASH");
        mToolbar = findViewById(R.id.toolbar);
        mViewNeedOffset = findViewById(R.id.view_need_offset);
        setTitle("");
        loader.setVisibility(View.GONE);
        // The 0 is the status bar alpha, and mViewNeedOffset is the view offset below the
        // translucent bar.
        StatusBarUtil.setTranslucentForImageView(this, 0, mViewNeedOffset);
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
        go_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loader.setVisibility(View.VISIBLE);
                // finish() drops the splash from the back stack, so Back from MainActivity does
                // not return here.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent (SplashActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                        loader.setVisibility(View.GONE);
                    }
                }, 2000);
            }
        });
        app_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the link arrives with the remote config and may not be loaded yet
                if (play == null) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(play));
                startActivity(intent);
            }
        });
        getUrl();
        // nextInt(7) returns 0..6, and the even values 0, 2, 4 and 6 show the dialog on 4 of the 7
        // outcomes.
        if (new Random().nextInt(7) % 2 == 0) {
            showRating();
        }
    }

    /**
     * Fires a low-priority GET whose JSON fields are read in order. getString and getBoolean throw
     * on a missing key, so the fields after it keep their old values. For example, a missing
     * "app1" leaves app1 and ads unset and saves nothing. Errors are ignored, so the buttons stay
     * inert.
     */
    private void getUrl() {
        AndroidNetworking.get("https://appconfig.example/x.php")
                .setTag("test")
                .setPriority(Priority.LOW)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            play = response.getString("play");
                            app1 = response.getString("app1");
                            ads = response.getBoolean("ads");
                            String shop = response.getString("shop");
                            System.out.println("AZA - - - - - " + shop);
                            // Persisted under "ads" and "url" so that other screens can read them
                            // after this activity is gone.
                            FastSave.getInstance().saveBoolean("ads", ads);
                            FastSave.getInstance().saveString("url", shop);
                        } catch (JSONException e) {
                        }
                    }

                    @Override
                    public void onError(ANError error) {

                    }
                });


    }

    /**
     * The dialog defaults to five stars with comment input off, and it cannot be cancelled by Back
     * or an outside touch, so it closes through one of its three buttons. Those buttons call the
     * on*ButtonClicked methods below.
     */
    private void showRating() {
        new AppRatingDialog.Builder()
                .setPositiveButtonText("Отправить")
                .setNegativeButtonText("Отмена")
                .setNeutralButtonText("Позже")
                .setNoteDescriptions(Arrays.asList("Очень плохо", "Не хорошо", "Так себе", "Хорошо", "Отлично !!!"))
                .setDefaultRating(5)
                .setTitle("Оцените это приложение")
                .setDescription("Выберите количество звезд")
                .setCommentInputEnabled(false)
                .setDefaultComment("Это крутое приложение !")
                .setStarColor(R.color.buttomColor)
                .setTitleTextColor(R.color.colorPrimary)
                .setDescriptionTextColor(R.color.colorPrimary)
                .setHint("Напиши комментарий тут ...")
                .setHintTextColor(R.color.buttomColor)
                .setCommentTextColor(R.color.buttomColor)
                .setCommentBackgroundColor(R.color.textMenu)
                .setWindowAnimation(R.style.MyDialogFadeAnimation)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .create(SplashActivity.this)
                .show();
    }

    /**
     * Looks the offset view up itself instead of relying on the field set in onCreate, and omits
     * the alpha argument that onCreate passes.
     */
    @Override
    protected void setStatusBar() {
        mViewNeedOffset = findViewById(R.id.view_need_offset);
        StatusBarUtil.setTranslucentForImageView(this, mViewNeedOffset);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish(); // close this activity and return to previous activity (if there is any)
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * The rating and comment are ignored, and any positive choice opens the app1 link once it has
     * loaded.
     */
    @Override
    public void onPositiveButtonClicked(int rate, String comment) {
        // the link arrives with the remote config and may not be loaded yet
        if (app1 == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(app1));
        startActivity(intent);
    }

    /**
     * The rating is not stored for the negative or the neutral choice.
     */
    @Override
    public void onNegativeButtonClicked() {

    }

    @Override
    public void onNeutralButtonClicked() {

    }
}
