/*
 * Runs the video build as a background task as soon as the screen opens, showing its progress
 * while the banner and native ads load. The task first runs ffmpeg on the template to learn its
 * frame size. It then builds one ffmpeg command with a photo input per slot, the template and the
 * watermark. ffmpeg's console output is read for time= reports, which drive the progress bar. The
 * photo count comes from the "numImges" extra, defaults to the size of
 * DVideoPlay_Activity.imagePaths, and must not exceed that list.
 */
package com.velritec.particlevideomaker.MyPackage.Activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.velritec.particlevideomaker.R;
import com.velritec.particlevideomaker.views.Utils;

import app.screens.SorryAdController;
import app.screens.SorryNativeAdListener;
import com.google.android.gms.ads.nativead.NativeAd;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Makes the video with the ffmpeg that DVideoPlay_Activity installed in files/: the cropped photos
 * in DVideoPlay_Activity.imagePaths, each for an equal share of Utils.videoDuration and fitted to
 * the template's frame, with the template laid over them in a screen blend and files/watermark.png
 * in the corner. Done opens DShareVideo_Activity with the new file; a failure shows a toast. Either
 * way this screen closes.
 */
public class SorryVideoActivity extends AppCompatActivity {
    public int backgroundColor;
    public int numImages;
    public ProgressBar progressBar;
    public TextView progressText;
    public FrameLayout adContainer;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sorry_video);
        backgroundColor = ContextCompat.getColor(this, R.color.white);
        // Only the first numImages paths are used, so a smaller extra leaves later slots out of
        // the video.
        numImages = getIntent().getIntExtra("numImges", DVideoPlay_Activity.imagePaths.size());
        progressBar = findViewById(R.id.sProgress);
        progressText = findViewById(R.id.sProgressText);
        adContainer = findViewById(R.id.ad_view_container);
        adContainer.post(new Runnable() {
            @Override
            public void run() {
                loadBanner();
            }
        });
        NativeAd.load(this, getString(R.string.admob_native_ads), new SorryNativeAdListener(this));
        new MakeVideoTask().execute();
    }

    public void loadBanner() {
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner_ads));
        adContainer.removeAllViews();
        adContainer.addView(adView);
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();
        float adWidthPixels = adContainer.getWidth();
        if (adWidthPixels == 0.0f) {
            adWidthPixels = outMetrics.widthPixels;
        }
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (adWidthPixels / outMetrics.density)));
        adView.loadAd(new AdRequest.Builder().build());
        adView.setAdListener(new SorryAdController(this));
    }

    /**
     * Width and height of the video's frame as ffmpeg reports them (made even for yuv420p), or null.
     */
    public static int[] frameSize(String ffmpeg, String video) throws IOException, InterruptedException {
        // Given only an input and no output, ffmpeg prints the stream info and exits with an
        // error. The exit status is ignored here; only the printed text is parsed.
        Process process = new ProcessBuilder(ffmpeg, "-hide_banner", "-i", video).redirectErrorStream(true).start();
        BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
        StringBuilder info = new StringBuilder();
        // Reading all output before waitFor keeps the process from blocking on a full pipe.
        for (String line; (line = reader.readLine()) != null; ) {
            info.append(line).append('\n');
        }
        process.waitFor();
        // Takes the first "Video:" line. For "Video: h264 (High), yuv420p, 721x1281" the lazy
        // match skips the fields without digits and yields 721 and 1281, which round down to
        // 720x1280.
        Matcher m = Pattern.compile("Video: .*?, (\\d+)x(\\d+)").matcher(info);
        return m.find() ? new int[]{Integer.parseInt(m.group(1)) / 2 * 2, Integer.parseInt(m.group(2)) / 2 * 2} : null;
    }

    public class MakeVideoTask extends AsyncTask<Void, Integer, String> {
        @Override
        public String doInBackground(Void... voids) {
            String ffmpeg = getFilesDir().getAbsolutePath() + "/ffmpeg";
            // The duration is used in seconds, both as ffmpeg's -t value and against the parsed
            // time= values.
            int duration = Utils.videoDuration;
            File outDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + getString(R.string.app_name) + "/" + getString(R.string.output));
            outDir.mkdirs();
            File out = new File(outDir, "Video_" + System.currentTimeMillis() + ".mp4");
            try {
                int[] size = frameSize(ffmpeg, DVideoPlay_Activity.videoFilePath);
                if (size == null) {
                    return null;
                }
                String fit = "scale=" + size[0] + ":" + size[1];
                // Each photo lasts duration / numImages seconds, written with a dot whatever the
                // device locale; for example, 15 s over 4 photos gives "3.750".
                String share = String.format(Locale.US, "%.3f", duration / (double) numImages);
                List<String> cmd = new ArrayList<>();
                cmd.add(ffmpeg);
                cmd.add("-y");
                StringBuilder filter = new StringBuilder();
                StringBuilder photos = new StringBuilder();
                for (int i = 0; i < numImages; i++) {
                    // -loop 1 repeats the still image as a 25 fps stream, which -t cuts to the
                    // photo's share.
                    String[] input = {"-loop", "1", "-framerate", "25", "-t", share, "-i", DVideoPlay_Activity.imagePaths.get(i)};
                    for (String arg : input) cmd.add(arg);
                    // Each photo covers the frame, cut to it, in planar RGB for the blend.
                    filter.append("[" + i + ":v]" + fit + ":force_original_aspect_ratio=increase,crop=" + size[0] + ":" + size[1] + ",setsar=1,format=gbrp[p" + i + "];");
                    photos.append("[p" + i + "]");
                }
                // Input indices follow the order of the -i flags: photos are 0..numImages-1, the
                // template is numImages and the watermark is numImages+1. The filter labels below
                // depend on this order.
                cmd.add("-i");
                cmd.add(DVideoPlay_Activity.videoFilePath);
                cmd.add("-i");
                cmd.add(getFilesDir().getAbsolutePath() + "/watermark.png");
                filter.append(photos + "concat=n=" + numImages + ":v=1:a=0[photos];");
                // The template is scaled to the same even size and resampled to the photos' 25
                // fps, so the blend pairs their frames one to one.
                filter.append("[" + numImages + ":v]" + fit + ",setsar=1,fps=25,format=gbrp[tpl];");
                // A screen blend only brightens: where the template is black the photo shows
                // unchanged, and where it is bright the template's light wins.
                filter.append("[photos][tpl]blend=all_mode=screen,format=yuv420p[blend];");
                // The watermark's bottom-right corner sits 8 px from the frame's bottom-right
                // corner.
                filter.append("[blend][" + (numImages + 1) + ":v]overlay=W-w-8:H-h-8,format=yuv420p[out]");
                // "numImages:a?" maps the template's audio; the trailing ? lets a template without
                // audio still encode. -t caps the output at the full duration.
                String[] output = {"-filter_complex", filter.toString(), "-map", "[out]", "-map", numImages + ":a?",
                        "-t", String.valueOf(duration), "-c:v", "libx264", "-preset", "ultrafast", "-pix_fmt", "yuv420p",
                        "-c:a", "aac", out.getAbsolutePath()};
                for (String arg : output) cmd.add(arg);

                Process process = new ProcessBuilder(cmd).redirectErrorStream(true).start();
                BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                Pattern time = Pattern.compile("time=(\\d+):(\\d+):(\\d+\\.\\d+)");
                // ffmpeg ends each progress report with '\r', which readLine also takes as a line end.
                for (String line; (line = reader.readLine()) != null; ) {
                    Matcher m = time.matcher(line);
                    if (m.find() && duration > 0) {
                        // For example, time=00:01:02.50 gives 62.5 s. With a 20 s duration that is
                        // 312%, which Math.min caps at 100, while 5 s gives 25.
                        double seconds = Integer.parseInt(m.group(1)) * 3600 + Integer.parseInt(m.group(2)) * 60 + Double.parseDouble(m.group(3));
                        publishProgress((int) Math.min(100, seconds * 100 / duration));
                    }
                }
                // Success needs both a zero exit status and the output file on disk.
                if (process.waitFor() == 0 && out.exists()) {
                    return out.getAbsolutePath();
                }
            } catch (IOException | InterruptedException e) {
                e.printStackTrace();
            }
            // Reached on every failure path; deleting the partial file keeps a broken video out of
            // the output folder.
            out.delete();
            return null;
        }

        @Override
        public void onProgressUpdate(Integer... values) {
            progressBar.setProgress(values[0]);
            progressText.setText(values[0] + "%");
        }

        @Override
        public void onPostExecute(String videoPath) {
            if (videoPath != null) {
                Intent intent = new Intent(SorryVideoActivity.this, DShareVideo_Activity.class);
                intent.putExtra("video_path", videoPath);
                startActivity(intent);
            } else {
                Toast.makeText(SorryVideoActivity.this, "Video could not be made", Toast.LENGTH_SHORT).show();
            }
            // finish runs after startActivity, so the share screen replaces this one on the back
            // stack.
            finish();
        }
    }

    @Override
    public void onPause() {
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
