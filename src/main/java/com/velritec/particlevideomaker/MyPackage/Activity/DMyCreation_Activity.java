/*
 * Shows the app's saved output videos in a two-column grid with an adaptive banner ad. onCreate
 * builds the output folder path under external storage from string resources. It fills the static
 * savedVideoPaths list with the absolute paths of that folder's files in reverse string order and
 * hands the list to CreationAdapter. When the folder is missing or empty, emptyView is shown in
 * place of the grid. The banner is built in a posted runnable so the container can have a width,
 * and the lifecycle overrides pause, resume and destroy it.
 */
package com.velritec.particlevideomaker.MyPackage.Activity;

import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velritec.particlevideomaker.R;

import adapters.CreationAdapter;

import app.screens.MyCreationAdController;

import androidx.appcompat.app.AppCompatActivity;

import callbacks.CreationCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class DMyCreation_Activity extends AppCompatActivity implements CreationCallback {
    public AdView adView;
    public FrameLayout adContainer;
    public ImageView backButton;
    public RecyclerView recyclerView;
    public CreationAdapter adapter;
    public File outputDir;
    public LinearLayout emptyView;
    /**
     * Static, so the file array and path list outlive this activity instance and are visible to
     * other classes.
     */
    public static File[] savedVideoFiles;
    public String folderPath;
    public static ArrayList<String> savedVideoPaths = new ArrayList<>();
    public GridLayoutManager layoutManager;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_mycreation);
        this.backButton = this.findViewById(R.id.dBack);
        this.backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                DMyCreation_Activity.this.onBackPressed();
            }
        });
        this.emptyView = this.findViewById(R.id.empty_video);
        this.recyclerView = this.findViewById(R.id.dSaveVideoRecycle);
        // Relative path of the form "/<app_name>/<output>", appended to the external storage root
        // on the next line.
        this.folderPath = "/" + this.getResources().getString(R.string.app_name) + "/" + this.getResources().getString(R.string.output);
        String targetPath = Environment.getExternalStorageDirectory().getAbsolutePath() + this.folderPath;
        this.outputDir = new File(targetPath);
        int i;
        // File.list() returns null when the path is not a readable directory, so the null check
        // must come before the length check to avoid a NullPointerException.
        if (this.outputDir.list() != null && this.outputDir.list().length > 0 && this.outputDir.isDirectory()) {
            savedVideoFiles = this.outputDir.listFiles();
            savedVideoPaths = new ArrayList<>();

            if (savedVideoFiles != null) {
                for (i = 0; i < savedVideoFiles.length; ++i) {
                    savedVideoPaths.add(savedVideoFiles[i].getAbsolutePath());
                    // Reverse natural string order puts ".../b.mp4" ahead of ".../a.mp4"; the list
                    // is re-sorted after each added path.
                    Collections.sort(savedVideoPaths, Collections.reverseOrder());
                }
            }
        }
        else {
            this.emptyView.setVisibility(View.VISIBLE);
            this.recyclerView.setVisibility(View.GONE);
        }

        // Two columns; the application context is used only for the layout manager.
        this.layoutManager = new GridLayoutManager(this.getApplicationContext(), 2);
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.adapter = new CreationAdapter(this, savedVideoPaths);
        this.recyclerView.setAdapter(this.adapter);
        adContainer = findViewById(R.id.ad_view_container);
        // Posting defers the banner until after the first layout pass, when adContainer may have a
        // measured width.
        this.adContainer.post(new Runnable() {
            public void run() {
                DMyCreation_Activity.loadBannerAd(DMyCreation_Activity.this);
            }
        });
    }

    /**
     * Static and given the activity explicitly, so it writes the activity's adView and adContainer
     * fields.
     */
    public static void loadBannerAd(DMyCreation_Activity mCreation) {
        mCreation.adView = new AdView(mCreation);
        mCreation.adView.setAdUnitId(mCreation.getString(R.string.admob_banner_ads));
        mCreation.adContainer.removeAllViews();
        mCreation.adContainer.addView(mCreation.adView);
        Display display = mCreation.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels = (float) mCreation.adContainer.getWidth();
        // A width of 0 means the container was not laid out yet, so the full screen width is used
        // instead.
        if (adWidthPixels == 0.0F) {
            adWidthPixels = (float) outMetrics.widthPixels;
        }

        // Converts pixels to dp by dividing by density; for example 1080 px at density 2.75 gives
        // 392.7, truncated to 392 dp.
        int adWidth = (int) (adWidthPixels / density);
        // The anchored adaptive size picks a banner height suited to that dp width in the current
        // orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(mCreation, adWidth);
        mCreation.adView.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder().build();
        mCreation.adView.loadAd(adRequest);
        // MyCreationAdController is given the activity and receives this banner's ad events.
        mCreation.adView.setAdListener(new MyCreationAdController(mCreation));
    }

    public void onPause() {
        // adView is null until the posted runnable has run, so each lifecycle forward checks it
        // first.
        if (this.adView != null) {
            this.adView.pause();
        }

        super.onPause();
    }

    public void onResume() {
        if (this.adView != null) {
            this.adView.resume();
        }

        super.onResume();
    }

    public void onDestroy() {
        if (this.adView != null) {
            // Destroying the banner releases its resources before the activity itself is torn
            // down.
            this.adView.destroy();
        }

        super.onDestroy();
    }

    /**
     * Routes through the dispatcher, so the on-screen back button and the system back key take the
     * same path.
     */
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }
}
