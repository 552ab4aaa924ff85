/*
 * Plays a template video streamed from a link, lets the user download it into the shared video
 * folder, collects one to three cropped photos, and then moves on to the next screen. onCreate
 * sets things up in order: it posts an adaptive banner to load after layout, starts the ExoPlayer
 * stream, switches the layout between download mode and image-pick mode depending on whether the
 * local .mp4 exists, and copies the bundled ffmpeg binary and makes it executable. Picked images
 * go through onActivityResult: each is decoded, EXIF-rotated into selectedBitmap and sent to the
 * crop screen, and the cropped path is stored in the static imagePaths slot shown by the
 * horizontal strip. Saving first measures the video length on a background task, which then hands
 * control to a callback through TaskExecutor.
 */
package com.velritec.particlevideomaker.MyPackage.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.media.ExifInterface;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.downloader.PRDownloader;
import com.downloader.request.DownloadRequest;
import com.downloader.request.DownloadRequestBuilder;
import com.velritec.particlevideomaker.R;
import com.velritec.particlevideomaker.progressbar.CircleProgressView;
import com.velritec.particlevideomaker.views.Utils;

import androidx.appcompat.app.AppCompatActivity;

import app.screens.VideoPlayActivityListener;
import app.screens.VideoPlayAdController;
import app.screens.VideoPlayLoadCallback;
import app.screens.DownloadProgressListener;
import app.screens.VideoPlayReadyListener;
import app.screens.VideoPlayPauseListener;
import app.screens.VideoPlayBackCallback;

import adapters.ImageStripAdapter;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Locale;

import nl.bravobit.ffmpeg.CpuArch;
import nl.bravobit.ffmpeg.FFbinaryContextProvider;
import nl.bravobit.ffmpeg.FFmpeg;
import nl.bravobit.ffmpeg.Log;

import utils.ImageUtils;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import helpers.TaskExecutor;

/**
 * Screen state is split between instance fields and statics. The statics (video path and name,
 * selected bitmap, picked path, image slots) can be reached without an instance and outlive it, so
 * onCreate empties imagePaths before it is used again.
 */
public class DVideoPlay_Activity extends AppCompatActivity {

    /**
     * Remote address streamed by initPlayer; spaces are replaced with %20 before parsing.
     */
    public String videoLink;
    public TextView videoNameView;
    public File videoFile;
    /**
     * Built in onCreate from the list screen's videoDirPath, videoName and .mp4. The download's
     * cancel handler deletes this same path.
     */
    public static String videoFilePath;
    public static String videoName;
    public SimpleExoPlayer player;
    /**
     * Index read from the position1 extra. It selects the entry of DVideoList_Activity.videoList
     * whose mp4 address is downloaded.
     */
    public int videoPosition;
    /**
     * Upright, screen-bounded decode of the last picked image. The save button refuses to continue
     * while this is null.
     */
    public static Bitmap selectedBitmap;
    public static String pickedImagePath;
    public ImageView backButton;
    public LinearLayout downloadButton;
    public RecyclerView imageRecycler;
    /**
     * Number of image slots, read from the numImges extra. Only 1, 2 or 3 seed slots; any other
     * value leaves the strip and imagePaths empty.
     */
    public int imageCount;
    public ImageStripAdapter imageAdapter;
    public LinearLayout saveButtonLayout;
    /**
     * Slot index passed to the crop screen as position with each new pick; it starts at 0.
     */
    public int selectedPosition=0;
    /**
     * One entry per slot, in strip order. Entries start empty and are replaced in place by cropped
     * paths, so the list size stays equal to the seeded slot count.
     */
    public static ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Path of the latest crop result. It becomes non-null once any crop has returned, which the
     * save button requires.
     */
    public String croppedImagePath;
    public int screenHeight, screenWidth;
    public DisplayMetrics displayMetrics;

    public LinearLayout selectImageLayout,downloadLayout;
    public FrameLayout adContainer;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dactivity_videoplay);

        // The banner loads inside a posted Runnable so the container has been laid out and
        // getWidth can report its real width.
        adContainer = findViewById(R.id.ad_view_container);
        adContainer.post(new Runnable() {
            @Override
            public void run() {
                loadAdBanner(DVideoPlay_Activity.this);
            }
        });

        // This static list may still hold entries from an earlier instance, so it is emptied
        // before anything reads it.
        imagePaths.clear();
        downloadLayout= findViewById(R.id.dDownloadVideoLayout);
        downloadButton= findViewById(R.id.dDownloadVideo);

        displayMetrics = getResources().getDisplayMetrics();
        screenHeight = displayMetrics.heightPixels;
        screenWidth = displayMetrics.widthPixels;
        selectImageLayout = findViewById(R.id.dSelecteImageLayout);
        backButton = findViewById(R.id.dBack);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        imageRecycler = findViewById(R.id.dSelecteImageRecycle);
        saveButtonLayout= findViewById(R.id.dSaveVideo);
        // getExtras must return a bundle here. A launch without extras throws before the player is
        // created.
        videoPosition = getIntent().getExtras().getInt("position1");
        videoLink = getIntent().getExtras().getString("video_link");
        videoName = getIntent().getExtras().getString("name");

        // Player setup failures are printed and swallowed, so the rest of the screen still builds.
        try {
            initPlayer();
        } catch (Exception e) {
            e.printStackTrace();
        }
        videoNameView= findViewById(R.id.dVideoname);
        videoNameView.setText(videoName);



        // Parts are joined with no separator, so videoDirPath has to end with one. For example, a
        // folder of /v/ and the name Rain give /v/Rain.mp4.
        videoFilePath=DVideoList_Activity.videoDirPath+videoName+".mp4";
        videoFile=new File(videoFilePath);
        // An existing file means the video was already downloaded, so the image strip and save
        // button show and the download button hides. Otherwise only the download button shows.
        if(videoFile.exists()){
            selectImageLayout.setVisibility(View.VISIBLE);
            downloadLayout.setVisibility(View.GONE);
            saveButtonLayout.setVisibility(View.VISIBLE);

        } else {
            downloadLayout.setVisibility(View.VISIBLE);
            selectImageLayout.setVisibility(View.GONE);
           saveButtonLayout.setVisibility(View.GONE);

        }
        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Playback pauses before the download starts. The target folder is created if
                // missing because the request writes into it.
                pausePlayerOf(DVideoPlay_Activity.this);
                if (!new File(DVideoList_Activity.videoDirPath).exists()) {
                    new File(DVideoList_Activity.videoDirPath).mkdirs();
                }

                final Dialog dialog = new Dialog(DVideoPlay_Activity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // The dialog cannot be dismissed by back or by an outside touch. It closes only
                // through the cancel button or the callback passed to start().
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.dialog_download);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                TextView videoNameTextView = dialog.findViewById(R.id.videonm);
                videoNameTextView.setText(videoName);

                TextView progressTextView = dialog.findViewById(R.id.txt_pro);
                LinearLayout mCansel = dialog.findViewById(R.id.dcancel);
                mCansel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel closes the dialog, deletes any partial file at videoFilePath
                        // (ignoring errors) and stops every PRDownloader request, not only this
                        // one.
                        dialog.dismiss();
                        try {
                            Utils.deleteFile(new File(videoFilePath));
                        } catch (Exception exception) {
                            // ignored
                        }
                        PRDownloader.cancelAll();
                    }
                });

                CircleProgressView progressView = dialog.findViewById(R.id.dCircleProgress);


               // The download address comes from the list entry at videoPosition, not from
               // videoLink. Spaces become %20, so my clip.mp4 turns into my%20clip.mp4.
               String url = DVideoList_Activity.videoList.get(videoPosition).mp4.replaceAll(" ","%20");
                // The file is written to videoDirPath plus videoName plus .mp4, the same path
                // onCreate checks through videoFile.
                DownloadRequestBuilder request = new DownloadRequestBuilder(url, DVideoList_Activity.videoDirPath, videoName + ".mp4");
                DownloadRequest downloader = new DownloadRequest(request);
                // All listeners are attached before start so they are in place when the request
                // runs. The progress listener also receives the dialog's circle view and text
                // view.
                downloader.activityListener =new VideoPlayActivityListener(DVideoPlay_Activity.this);
                downloader.pauseListener =new VideoPlayPauseListener(DVideoPlay_Activity.this);
                downloader.readyListener =new VideoPlayReadyListener(DVideoPlay_Activity.this);
                downloader.progressListener =new DownloadProgressListener(DVideoPlay_Activity.this, progressView, progressTextView);
                downloader.start(new VideoPlayLoadCallback(DVideoPlay_Activity.this, dialog));

                dialog.show();


            }
        });
        // Adds one empty placeholder per slot; for example, numImges 2 gives two entries and two
        // strip tiles. A missing extra defaults to 0 and adds nothing.
        imagePaths.clear();
        imageCount=getIntent().getIntExtra("numImges",0);
        switch (imageCount){
            case 1: imagePaths.add("");
                break;
            case 2: imagePaths.add("");
                imagePaths.add("");
                break;
            case 3: imagePaths.add("");
                imagePaths.add("");
                imagePaths.add("");
                break;
        }
        imageAdapter = new ImageStripAdapter(this, imagePaths);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        imageRecycler.setLayoutManager(mLayoutManager);
        imageRecycler.setAdapter(imageAdapter);
        saveButtonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Three checks run in order: a decoded image, at least one finished crop, then the
                // downloaded file. Only after all three pass does the player pause and the
                // duration task start.
                if(selectedBitmap!=null){
                    if(croppedImagePath!=null){
                        pausePlayer();
                        if(videoFile.exists()){
                            new DurationTask(videoFile).execute();
                        } else {
                            Toast.makeText(DVideoPlay_Activity.this, "Download First", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(DVideoPlay_Activity.this, "Please Select Image..", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(DVideoPlay_Activity.this, "Please Select Image..", Toast.LENGTH_SHORT).show();
                }
            }
        });

        try {
            copyWatermarkAsset();
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Install the bundled ffmpeg binary for this CPU and make it executable
        if (FFmpeg.instance == null) {
            FFmpeg.instance = new FFmpeg(new FFbinaryContextProvider(this));
        }
        FFmpeg manager = FFmpeg.instance;
        Log.d("Build.CPU_ABI : " + Build.CPU_ABI);
        CpuArch arch;
        // Build.CPU_ABI picks the asset folder. Both x86 ABIs use x86/ffmpeg, and both ARM ABIs,
        // including arm64-v8a, map to ARMv7 and use arm/ffmpeg. Any other ABI skips installation
        // entirely.
        switch (Build.CPU_ABI) {
            case "x86":
            case "x86_64":
                arch = CpuArch.x86;
                break;
            case "armeabi-v7a":
            case "arm64-v8a":
                arch = CpuArch.ARMv7;
                break;
            default:
                arch = CpuArch.NONE;
                break;
        }
        if (arch == CpuArch.NONE) {
            if (Log.DEBUG) {
                String.valueOf("arch not supported");
            }
        } else {
            // The binary lives in the app's files directory. The ffmpeg_version stored in
            // ffmpeg_prefs decides whether the asset is copied again.
            File fileFfmpeg = new File(manager.context.provide().getFilesDir(), "ffmpeg");
            SharedPreferences preferences = manager.context.provide().getSharedPreferences("ffmpeg_prefs", 0);
            int lastFfmpegVersion = preferences.getInt("ffmpeg_version", 0);
            // The asset is copied when the file is missing or the stored version is below 17. A
            // first install reads the default 0, so it always copies.
            if (!fileFfmpeg.exists() || lastFfmpegVersion < 17) {
                String assetPath = (arch == CpuArch.x86 ? "x86/" : "arm/") + "ffmpeg";
                Log.d("file does not exist, creating it...");
               try {
                    InputStream open = manager.context.provide().getAssets().open(assetPath);
                    try {
                        InputStream bis = new BufferedInputStream(open);
                        OutputStream ostream = new FileOutputStream(fileFfmpeg);
                        // Copies the asset in 1 KB chunks until read returns a negative count.
                        byte[] buffer = new byte[1024];
                        while (true) {
                            int read = bis.read(buffer, 0, buffer.length);
                            if (read < 0) {
                                break;
                            }
                            ostream.write(buffer, 0, read);
                        }
                        ostream.flush();
                        ostream.close();
                        bis.close();
                        Log.d("successfully wrote ffmpeg file!");
                        // The version is saved only after a complete write, so a failed copy is
                        // tried again on the next onCreate.
                        preferences.edit().putInt("ffmpeg_version", 17).apply();
                    } catch (IOException e) {
                        Log.e("error while writing ff binary file", e);

                        // Returning here leaves onCreate; the ffmpeg block is its last step, so
                        // only the executable step and the ready log are skipped.
                        return;
                    }
                } catch (IOException e) {
                    Log.e("error while opening assets", e);

                    return;
                }
            }

            // Permissions are widened with chmod first. If the file still cannot run,
            // setExecutable is tried, and if both fail setup ends without the ready log.
            if (!fileFfmpeg.canExecute()) {
                try {
                    try {
                        Runtime.getRuntime().exec("chmod -R 777 " + fileFfmpeg.getAbsolutePath()).waitFor();
                    } catch (InterruptedException e) {
                        Log.e("interrupted exception", e);

                        return;
                    } catch (IOException e) {
                        Log.e("io exception", e);

                        return;
                    }
                    if (!fileFfmpeg.canExecute() && !fileFfmpeg.setExecutable(true)) {
                        if (Log.DEBUG) {
                            String.valueOf("unable to make executable");
                        }
                        return;
                    }
                } catch (SecurityException e) {
                    Log.e("security exception", e);

                    return;
                }
            }
            Log.d("ffmpeg is ready!");
        }
    }
    /**
     * Static entry point so classes that hold only the activity can pause its player.
     */
    public static void pausePlayerOf(DVideoPlay_Activity dVideoPlay_activity) {
        dVideoPlay_activity.pausePlayer();
    }

    /**
     * Builds an anchored adaptive banner whose width in dp matches the container, replacing any
     * earlier view in the container.
     */
    public static void loadAdBanner(DVideoPlay_Activity dVideoPlay_activity) {
        dVideoPlay_activity.adView = new AdView(dVideoPlay_activity);
        dVideoPlay_activity.adView.setAdUnitId(dVideoPlay_activity.getString(R.string.admob_banner_ads));
        dVideoPlay_activity.adContainer.removeAllViews();
        dVideoPlay_activity.adContainer.addView(dVideoPlay_activity.adView);
        Display display = dVideoPlay_activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        // getWidth returns 0 before layout, and the screen width is used instead. For example,
        // 1080 px at density 2.75 gives 392 dp after the int cast truncates.
        float adWidthPixels = dVideoPlay_activity.adContainer.getWidth();
        if (adWidthPixels == 0.0f) {
            adWidthPixels = (float) outMetrics.widthPixels;
        }
        dVideoPlay_activity.adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(dVideoPlay_activity, (int) (adWidthPixels / density)));
        AdRequest adRequest = new AdRequest.Builder().build();
        dVideoPlay_activity.adView.loadAd(adRequest);
        dVideoPlay_activity.adView.setAdListener(new VideoPlayAdController(dVideoPlay_activity));
    }


    /**
     * Divides by 1048576 and formats to two decimals in the English locale, so the decimal mark is
     * a dot. For example, 5242880 bytes gives 5.00Mb.
     */
    public static String formatSizeMb(long fileSize) {
        return String.format(Locale.ENGLISH, "%.2fMb", fileSize / 1048576.0d);
    }

    /**
     * Reads the downloaded video's length off the UI thread. onPreExecute hides the save button
     * and shows the loading view. onPostExecute hides the loading view and queues
     * VideoPlayBackCallback on TaskExecutor with this task.
     */
    public class DurationTask extends AsyncTask<Void, Void, Void> {
        public File videoFile;
        /**
         * The outer activity is kept in a field so code that receives only the task can reach it.
         */
        public DVideoPlay_Activity activity = DVideoPlay_Activity.this;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            saveButtonLayout.setVisibility(View.GONE);
            findViewById(R.id.loading).setVisibility(View.VISIBLE);

        }

        public DurationTask(File videoFile) {
            this.videoFile=videoFile;
        }

        @Override
        public Void doInBackground(Void... maps) {

            try {
                MediaMetadataRetriever metaRetriever = new MediaMetadataRetriever();
                metaRetriever.setDataSource(DVideoPlay_Activity.this, Uri.fromFile(videoFile));
                // Duration metadata is in milliseconds and is truncated to whole seconds, so 45600
                // ms becomes 45. Any failure, including a null or unparsable value, falls back to
                // 30.
                Utils.videoDuration = (int) (Long.parseLong(metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000L);
                metaRetriever.release();
            } catch (Exception e) {
               e.printStackTrace();
                Utils.videoDuration = 30;
            }

            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            findViewById(R.id.loading).setVisibility(View.GONE);
            TaskExecutor.getInstance().execute(new VideoPlayBackCallback(this));
        }
    }

    /**
     * Starts SorryVideoActivity with numImges only when the file for every slot exists; otherwise
     * a toast asks for images. Slot counts outside 1 to 3 do nothing.
     */
    public static void startVideoIfReady(DVideoPlay_Activity dVideoPlay_activity) {
        dVideoPlay_activity.getFilesDir().getAbsolutePath();
        Intent intent = new Intent(dVideoPlay_activity, SorryVideoActivity.class);
        int numImages = dVideoPlay_activity.imageCount;
        if (numImages == 1) {
            // Slots are read by index, so imagePaths must hold at least imageCount entries, as
            // onCreate seeds it.
            if (new File(imagePaths.get(0)).exists()) {
                intent.putExtra("numImges", 1);
                dVideoPlay_activity.startActivity(intent);
            } else {
                Toast.makeText(dVideoPlay_activity, "Select Image First", Toast.LENGTH_SHORT).show();
            }
        } else if (numImages == 2) {
            if (new File(imagePaths.get(0)).exists() && new File(imagePaths.get(1)).exists()) {
                intent.putExtra("numImges", 2);
                dVideoPlay_activity.startActivity(intent);
            } else {
                Toast.makeText(dVideoPlay_activity, "Select All Images", Toast.LENGTH_SHORT).show();
            }
        } else if (numImages == 3) {
            if (new File(imagePaths.get(0)).exists() && new File(imagePaths.get(1)).exists() && new File(imagePaths.get(2)).exists()) {
                intent.putExtra("numImges", 3);
                dVideoPlay_activity.startActivity(intent);
                return;
            }
            Toast.makeText(dVideoPlay_activity, "Select All Images", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Three request codes form the pick flow. Codes 123 and 678 deliver a new image, which is
        // decoded and rotated into selectedBitmap before the crop screen opens under 456. Code 456
        // returns the cropped file for one slot.
        switch (requestCode) {
            case 123:
                if (resultCode == RESULT_OK) {
                    // Code 123 carries a content URI, which Utils.getPath turns into a file path.
                    // The crop intent receives only the slot position, not the path.
                    if (data.getData() != null) {
                        Uri contentUri = data.getData();
                        if (contentUri != null) {

                            String path = Utils.getPath(this, contentUri);
                            pickedImagePath = path;
                            // The decode is bounded by the screen size and then turned by the EXIF
                            // angle. System.gc runs just before this large allocation.
                            int rotation = getExifRotation(path);
                            System.gc();
                            selectedBitmap = rotateBitmap(ImageUtils.decodeBitmap(new File(pickedImagePath), screenWidth, screenHeight), (float) rotation);
                            Intent cropIntent = new Intent(this, DPhotoCrop_Activity.class);
                            cropIntent.putExtra("position", selectedPosition);
                            startActivityForResult(cropIntent, 456);

                        }
                    }
                }
                break;
            case 456:
                if (resultCode == RESULT_OK) {
                    String croppedPath = data.getStringExtra("crop_image");
                    int position = data.getIntExtra("position", 0);
                    // Removing and then inserting at the same index keeps the list length and slot
                    // order. With three slots and position 1, only the middle entry changes.
                    imagePaths.remove(position);
                    imagePaths.add(position, croppedPath);
                    croppedImagePath = croppedPath;
                    // A fresh adapter and layout manager are attached so the strip redraws from
                    // the updated list.
                    imageAdapter = new ImageStripAdapter(this, imagePaths);
                    imageRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                    imageRecycler.setAdapter(imageAdapter);
                    imageAdapter.notifyDataSetChanged();
                    return;
                }
                break;
            case 678:
                if (resultCode == RESULT_OK) {
                    // Code 678 returns a file path under image_path. Unlike 123, that path is
                    // forwarded to the crop screen, and playback is resumed.
                    String imagePath = data.getStringExtra("image_path");
                    int rotation = getExifRotation(imagePath);
                    System.gc();
                    selectedBitmap = rotateBitmap(ImageUtils.decodeBitmap(new File(imagePath), screenWidth, screenHeight), (float) rotation);
                    Intent cropIntent = new Intent(this, DPhotoCrop_Activity.class);
                    cropIntent.putExtra("image_path", imagePath);
                    cropIntent.putExtra("position", selectedPosition);
                    startActivityForResult(cropIntent, 456);
                     player.setPlayWhenReady(true);
         player.getPlaybackState();

                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Rotates about the origin; createBitmap sizes the output to the rotated bounds and filters
     * pixels. With angle 90, a 400x300 source gives 300x400.
     */
    public static Bitmap rotateBitmap(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    /**
     * Copies watermark.png from assets into the files directory only when it is not already there.
     * Failures only print a stack trace.
     */
    public void copyWatermarkAsset() {
        String path = getFilesDir().getAbsolutePath() + "/watermark.png";
        AssetManager assetManager = getApplicationContext().getAssets();
        if (!new File(path).exists()) {
            try {
                InputStream is = assetManager.open("watermark.png");
                FileOutputStream os = new FileOutputStream(path);
                // The buffer is sized from available at open time. The loop writes until read
                // returns -1, then closes both streams and returns.
                byte[] buffer = new byte[is.available()];
                while (true) {
                    int read = is.read(buffer);
                    if (read != -1) {
                        os.write(buffer, 0, read);
                    } else {
                        os.close();
                        is.close();
                        return;
                    }
                }
            } catch (FileNotFoundException e1) {
                e1.printStackTrace();
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {
         pausePlayer();
         finish();
        }

    /**
     * Maps the EXIF orientation tag to degrees for rotateBitmap: ROTATE_90 gives 90, ROTATE_180
     * gives 180 and ROTATE_270 gives 270. Normal, missing or mirrored values, or a read error,
     * give 0.
     */
    public int getExifRotation(String imagePath) {
        int rotation = 0;
        try {
            int orientation = new ExifInterface(new File(imagePath).getAbsolutePath()).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                rotation = 180;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                rotation = 90;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                rotation = 270;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rotation;
    }

    /**
     * Streams videoLink over HTTP with a progressive source, with no local file needed; the string
     * given to the factory is the HTTP user agent. Playback starts once enough data is buffered.
     */
    public final void initPlayer() {

        PlayerView videoView = findViewById(R.id.dVideoview);
        Uri uri = Uri.parse(videoLink.replaceAll(" ","%20"));

        ProgressiveMediaSource videoSource = new ProgressiveMediaSource.Factory(new DefaultHttpDataSourceFactory("exoplayer-codelab")).createMediaSource(MediaItem.fromUri(uri));

        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        ExoTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory();
        TrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);

        this.player = new SimpleExoPlayer.Builder(this).setTrackSelector(trackSelector).setBandwidthMeter(bandwidthMeter).build();
        videoView.setPlayer(this.player);
        this.player.prepare(videoSource);

        this.player.setPlayWhenReady(true);
    }

    /**
     * Only clears playWhenReady, keeping the position and buffer, so setPlayWhenReady(true)
     * resumes playback as the 678 branch does.
     */
    public final void pausePlayer() {
        player.setPlayWhenReady(false);
        player.getPlaybackState();
    }

    @Override
    public void onDestroy() {
        // The player, its codecs and its playback thread go with the screen.
        SimpleExoPlayer player = this.player;
        if (player != null) {
            player.release();
        }
        super.onDestroy();
    }



}
