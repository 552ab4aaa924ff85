/*
 * Result screen for a finished video. It starts playing the file from the "video_path" extra as
 * soon as it opens, and shares it through the FileProvider when the share button is pressed. A
 * banner is built after the container's first layout pass, and a native ad is requested with
 * ShareVideoNativeAdListener. The banner follows the activity's pause, resume and destroy.
 */
package com.velritec.particlevideomaker.MyPackage.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.velritec.particlevideomaker.R;

import app.screens.ShareVideoAdController;
import app.screens.ShareVideoNativeAdListener;
import com.google.android.gms.ads.nativead.NativeAd;

import java.io.File;

/**
 * Plays the video given as the "video_path" extra and shares it through the FileProvider.
 */
public class DShareVideo_Activity extends AppCompatActivity {
    public int backgroundColor;
    public String videoPath;
    public VideoView videoView;
    public FrameLayout adContainer;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dactivity_sharevideo);
        backgroundColor = ContextCompat.getColor(this, R.color.white);
        videoPath = getIntent().getStringExtra("video_path");
        videoView = findViewById(R.id.dShareVideoView);
        videoView.setVideoPath(videoPath);
        videoView.start();
        findViewById(R.id.dBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.dShare).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareVideo();
            }
        });
        adContainer = findViewById(R.id.ad_view_container);
        // Posted so loadBanner runs after layout, when the container has a measured width to size
        // the adaptive banner.
        adContainer.post(new Runnable() {
            @Override
            public void run() {
                loadBanner();
            }
        });
        NativeAd.load(this, getString(R.string.admob_native_ads), new ShareVideoNativeAdListener(this));
    }

    public void shareVideo() {
        // The path is wrapped in a content URI because handing a plain file URI to another app
        // throws FileUriExposedException on newer Android. The read-grant flag lets the chosen app
        // open it.
        Uri uri = FileProvider.getUriForFile(this, "com.velritec.particlevideomaker.provider", new File(videoPath));
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("video/mp4");
        share.putExtra(Intent.EXTRA_STREAM, uri);
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(share, "Share Video"));
    }

    public void loadBanner() {
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner_ads));
        // Clears the container first so a repeated call does not stack banners.
        adContainer.removeAllViews();
        adContainer.addView(adView);
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();
        float adWidthPixels = adContainer.getWidth();
        // A width of 0 means the container has not been measured yet, so the screen width is used
        // instead.
        if (adWidthPixels == 0.0f) {
            adWidthPixels = outMetrics.widthPixels;
        }
        // The adaptive size takes dp; for example, 1080 px at density 2.75 gives 392 dp.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (adWidthPixels / outMetrics.density)));
        adView.loadAd(new AdRequest.Builder().build());
        adView.setAdListener(new ShareVideoAdController(this));
    }

    @Override
    public void onPause() {
        // Stops playback while the screen is hidden. The banner is checked for null because it
        // exists only after the posted layout callback has run.
        videoView.pause();
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (adView != null) {
            adView.resume();
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
