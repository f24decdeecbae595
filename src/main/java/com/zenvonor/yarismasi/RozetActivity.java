/*
 * Shows the player's badge screen: it takes this round's score from the launching intent, adds it
 * to a total kept through PrefConfig, shows the total and marks each badge whose threshold the
 * total reaches. All the work runs in onCreate in a fixed order: window flags and layout, toolbar,
 * banner ad, view lookups, then the score update and the badge colouring that depends on it. The
 * back key leads to MainActivity rather than back to the screen that opened this one.
 */
package com.zenvonor.yarismasi;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class RozetActivity extends AppCompatActivity {


    /**
     * Each badge has a title view and a status view, and both are repainted together once the
     * badge is earned. txtSkor first receives the raw intent extra and is then overwritten with
     * the total.
     */
    TextView acemi_title, kalfalik_title, dahilik_title, profesörlük_title, kraliyet_title, asalet_title, bilge_title, txtSkor;
    TextView acemitamamlandi, kalfatamamlandi, dahitamamlandi, proftamamlandi, kraltamamlandi, asalettamamlandi, bilgetamamlandi;
    /**
     * puan holds the running total after this visit and roundScore the score parsed from the
     * intent. Both are plain instance fields, so they are rebuilt on every onCreate.
     */
    int puan, roundScore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before setContentView, because requesting a window feature after content
        // has been added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_rozet);
        // The layout supplies its own Toolbar and installs it as the action bar, so the
        // getSupportActionBar calls that follow do not return null.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Rozetlerim");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // This needs setContentView to have run first, since loadAds looks up the banner view in
        // this layout.
        loadAds();


        acemi_title = findViewById(R.id.acemi_title);
        kalfalik_title = findViewById(R.id.kalfalik_title);
        dahilik_title = findViewById(R.id.dahilik_title);
        kraliyet_title = findViewById(R.id.kraliyet_title);
        profesörlük_title = findViewById(R.id.profesörlük_title);
        asalet_title = findViewById(R.id.asalet_title);
        bilge_title = findViewById(R.id.bilge_title);
        txtSkor = findViewById(R.id.txtSkor);

        acemitamamlandi = findViewById(R.id.acemitamamlandi);
        kalfatamamlandi = findViewById(R.id.kalfatamamlandi);
        dahitamamlandi = findViewById(R.id.dahitamamlandi);
        proftamamlandi = findViewById(R.id.proftamamlandi);
        kraltamamlandi = findViewById(R.id.kraltamamlandi);
        asalettamamlandi = findViewById(R.id.asalettamamlandi);
        bilgetamamlandi = findViewById(R.id.bilgetamamlandi);


        // The score arrives as a String extra and is put into txtSkor only so it can be read back
        // and parsed. If the extra is absent or is not a plain decimal integer, the text read back
        // is empty or invalid, Integer.parseInt throws, and the activity fails to start.
        String score = getIntent().getStringExtra("score");
        txtSkor.setText(score);

        // Running total: stored total plus this round's score, written back to prefs. For example,
        // 40 stored plus 15 now gives 55, which is saved and shown. A recreated screen (e.g. after a
        // rotation) already added the extra, so it only shows the stored total.
        roundScore = Integer.parseInt(txtSkor.getText().toString());
        puan = PrefConfig.loadTotalFromPref(RozetActivity.this);
        // Shows the stored total before this round is added; the text is replaced again once the
        // sum is known.
        txtSkor.setText(puan + "");
        if (savedInstanceState == null) {
            puan = puan + roundScore;
            PrefConfig.saveTotalInPref(getApplicationContext(), puan);
        }
        txtSkor.setText(puan + "");

        // The thresholds are 10, 25, 50, 100, 250, 500 and 1000, and the blocks are not exclusive.
        // Every block whose threshold the total meets runs, and each one repaints all lower badges
        // as well as its own. For example, a total of 120 runs the first four blocks, which leaves
        // four badges marked while the upper three keep their layout defaults. All blocks set the
        // same colour and text, so their order does not change the result.
        if (puan >= 10){
            acemi_title.setBackgroundColor(Color.parseColor("#4CAF50"));
            acemitamamlandi.setBackgroundColor(Color.parseColor("#4CAF50"));
            acemitamamlandi.setText("Tamamlandı!");
        }

        if (puan >= 25){
            acemi_title.setBackgroundColor(Color.parseColor("#4CAF50"));
            kalfalik_title.setBackgroundColor(Color.parseColor("#4CAF50"));
            acemitamamlandi.setBackgroundColor(Color.parseColor("#4CAF50"));
            kalfatamamlandi.setBackgroundColor(Color.parseColor("#4CAF50"));
            acemitamamlandi.setText("Tamamlandı!");
            kalfatamamlandi.setText("Tamamlandı!");
        }

        if (puan >= 50){
            acemi_title.setBackgroundColor(Color.parseColor("#4CAF50"));
            kalfalik_title.setBackgroundColor(Color.parseColor("#4CAF50"));
            dahilik_title.setBackgroundColor(Color.parseColor("#4CAF50"));
            acemitamamlandi.setBackgroundColor(Color.parseColor("#4CAF50"));
            kalfatamamlandi.setBackgroundColor(Color.parseColor("#4CAF50"));
            dahitamamlandi.setBackgroundColor(Color.parseColor("#4CAF50"));
            acemitamamlandi.setText("Tamamlandı!");
            kalfatamamlandi.setText("Tamamlandı!");
            dahitamamlandi.setText("Tamamlandı!");
        }

        if (puan >= 100){
            acemi_title.setBackgroundColor(Color.parseColor("#4CAF50"));
            kalfalik_title.setBackgroundColor(Color.parseColor("#4CAF50"));
            dahilik_title.setBackgroundColor(Color.parseColor("#4CAF50"));
            profesörlük_title.setBackgroundColor(Color.parseColor("#4CAF50"));
            acemitamamlandi.setBackgroundColor(Color.parseColor("#4CAF50"));
            kalfatamamlandi.setBackgroundColor(Color.parseColor("#4CAF50"));
            dahitamamlandi.setBackgroundColor(Color.parseColor("#4CAF50"));
            proftamamlandi.setBackgroundColor(Color.parseColor("#4CAF50"));
            acemitamamlandi.setText("Tamamlandı!");
            kalfatamamlandi.setText("Tamamlandı!");
            dahitamamlandi.setText("Tamamlandı!");
            proftamamlandi.setText("Tamamlandı!");
        }

        if (puan >= 250){
            acemi_title.setBackgroundColor(Color.parseColor("#4CAF50"));
            kalfalik_title.setBackgroundColor(Color.parseColor("#4CAF50"));
            dahilik_title.setBackgroundColor(Color.parseColor("#4CAF50"));
            profesörlük_title.setBackgroundColor(Color.parseColor("#4CAF50"));
            kraliyet_title.setBackgroundColor(Color.parseColor("#4CAF50"));
            acemitamamlandi.setBackgroundColor(Color.parseColor("#4CAF50"));
            kalfatamamlandi.setBackgroundColor(Color.parseColor("#4CAF50"));
            dahitamamlandi.setBackgroundColor(Color.parseColor("#4CAF50"));
            proftamamlandi.setBackgroundColor(Color.parseColor("#4CAF50"));
            kraltamamlandi.setBackgroundColor(Color.parseColor("#4CAF50"));
            acemitamamlandi.setText("Tamamlandı!");
            kalfatamamlandi.setText("Tamamlandı!");
            dahitamamlandi.setText("Tamamlandı!");
            proftamamlandi.setText("Tamamlandı!");
            kraltamamlandi.setText("Tamamlandı!");
        }

        if (puan >= 500){
            acemi_title.setBackgroundColor(Color.parseColor("#4CAF50"));
            kalfalik_title.setBackgroundColor(Color.parseColor("#4CAF50"));
            dahilik_title.setBackgroundColor(Color.parseColor("#4CAF50"));
            profesörlük_title.setBackgroundColor(Color.parseColor("#4CAF50"));
            kraliyet_title.setBackgroundColor(Color.parseColor("#4CAF50"));
            asalet_title.setBackgroundColor(Color.parseColor("#4CAF50"));
            acemitamamlandi.setBackgroundColor(Color.parseColor("#4CAF50"));
            kalfatamamlandi.setBackgroundColor(Color.parseColor("#4CAF50"));
            dahitamamlandi.setBackgroundColor(Color.parseColor("#4CAF50"));
            proftamamlandi.setBackgroundColor(Color.parseColor("#4CAF50"));
            kraltamamlandi.setBackgroundColor(Color.parseColor("#4CAF50"));
            asalettamamlandi.setBackgroundColor(Color.parseColor("#4CAF50"));
            acemitamamlandi.setText("Tamamlandı!");
            kalfatamamlandi.setText("Tamamlandı!");
            dahitamamlandi.setText("Tamamlandı!");
            proftamamlandi.setText("Tamamlandı!");
            kraltamamlandi.setText("Tamamlandı!");
            asalettamamlandi.setText("Tamamlandı!");
        }

        // A total of 1000 or more marks all seven badges, and no higher tier exists.
        if (puan >= 1000){
            acemi_title.setBackgroundColor(Color.parseColor("#4CAF50"));
            kalfalik_title.setBackgroundColor(Color.parseColor("#4CAF50"));
            dahilik_title.setBackgroundColor(Color.parseColor("#4CAF50"));
            profesörlük_title.setBackgroundColor(Color.parseColor("#4CAF50"));
            kraliyet_title.setBackgroundColor(Color.parseColor("#4CAF50"));
            asalet_title.setBackgroundColor(Color.parseColor("#4CAF50"));
            bilge_title.setBackgroundColor(Color.parseColor("#4CAF50"));
            acemitamamlandi.setBackgroundColor(Color.parseColor("#4CAF50"));
            kalfatamamlandi.setBackgroundColor(Color.parseColor("#4CAF50"));
            dahitamamlandi.setBackgroundColor(Color.parseColor("#4CAF50"));
            proftamamlandi.setBackgroundColor(Color.parseColor("#4CAF50"));
            kraltamamlandi.setBackgroundColor(Color.parseColor("#4CAF50"));
            asalettamamlandi.setBackgroundColor(Color.parseColor("#4CAF50"));
            bilgetamamlandi.setBackgroundColor(Color.parseColor("#4CAF50"));
            acemitamamlandi.setText("Tamamlandı!");
            kalfatamamlandi.setText("Tamamlandı!");
            dahitamamlandi.setText("Tamamlandı!");
            proftamamlandi.setText("Tamamlandı!");
            kraltamamlandi.setText("Tamamlandı!");
            asalettamamlandi.setText("Tamamlandı!");
            bilgetamamlandi.setText("Tamamlandı!");
        }

    }
    /**
     * super.onBackPressed already finishes this activity. MainActivity is then started with
     * FLAG_ACTIVITY_NO_HISTORY, so it does not stay in the back stack once the user leaves it.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(RozetActivity.this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        startActivity(intent);
        finish();
    }

    /**
     * Starts Mobile Ads initialisation with a completion listener that does nothing, then requests
     * a banner for the adView in the current layout straight away. The load request does not wait
     * for the callback.
     */
    private void loadAds() {
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }
}
