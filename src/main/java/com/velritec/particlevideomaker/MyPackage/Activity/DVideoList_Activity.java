/*
 * Shows a two-column grid of videos fetched page by page from a content API, with a horizontal
 * category strip above it and banner and interstitial ads. On a first launch, when the static
 * video list is empty, onCreate posts a category request whose reply goes to a
 * VideoCategoryLoadListener built on this activity. Later pages come from loadVideoPage, which the
 * scroll listener calls when the last item is fully visible and the server's counts say more
 * records exist. The reply's page, total_record and limit fields drive that check, and pageLoading
 * keeps requests from overlapping. The category and video lists are static, so a relaunched screen
 * reuses them and only refreshes. Tapping a video checks storage permission, then opens a dialog
 * offering one, two or three images.
 */
package com.velritec.particlevideomaker.MyPackage.Activity;

import android.Manifest;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.screens.DoubleImageVideoClickListener;
import app.screens.SingleImageVideoClickListener;
import app.screens.TripleImageVideoClickListener;
import app.screens.VideoCategoryLoadListener;
import app.screens.VideoListAdController;

import adapters.CategoryAdapter;
import adapters.VideoListAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.loopj.android.http.RequestParams;
import com.velritec.particlevideomaker.R;
import com.velritec.particlevideomaker.views.Utils;

import androidx.appcompat.app.AppCompatActivity;

import dialogs.ImageOptionsDialog;

import java.io.File;
import java.util.ArrayList;

import models.Category;
import models.VideoItem;

import helpers.ApiResponseHandler;
import helpers.HttpHelper;
import helpers.InterstitialListener;
import api.ApiCallback;
import helpers.TaskExecutor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class DVideoList_Activity extends AppCompatActivity {

    public String categoryKey;
    public String categoryLabel;
    public String categoryImage;
    /**
     * categoryName and categoryId are sent with every next-page request built by the scroll
     * listener.
     */
    public String categoryName;
    public int categoryId;
    /**
     * These three are overwritten from each successful page reply. More pages exist while
     * totalRecords > pageLimit * currentPage; with 45 records and a limit of 20, page 2 gives 45 >
     * 40, so page 3 is requested, and page 3 gives 45 > 60, which is false.
     */
    public int currentPage;
    public int totalRecords, pageLimit;
    /**
     * Scratch fields reused for every JSON item. A key missing from one item leaves the previous
     * item's value in place, and that value goes into the new VideoItem.
     */
    public String videoId;
    public String videoName;
    public String videoThumbnail;
    public String videoLink;
    public String videoSize;
    public String videoMp4;
    public LinearLayout videoListLayout;
    public TextView videoNameText;
    public LinearLayout categoryLayout;
    public ImageView backButton;
    public RecyclerView videoRecycler, categoryRecycler;
    public CategoryAdapter categoryAdapter;
    public VideoListAdapter videoListAdapter;
    public FrameLayout adContainer;
    public AdView adView;
    public LottieAnimationView progressView;
    /**
     * Set once the no-more toast has shown; this class never clears it, so the toast appears at
     * most once per activity instance.
     */
    public boolean noMoreToastShown;
    /** True while a page request is in flight; scrolling to the end then requests nothing more. */
    public boolean pageLoading;
    /**
     * Both paths are assigned in onCreate and are static, so other code can read them after this
     * screen has started.
     */
    public static String appFolderPath;
    public static String videoDirPath;
    /**
     * Static, so these lists outlive the activity and are shared with both adapters; onCreate uses
     * an empty video list as its sign of a first launch.
     */
    public static ArrayList<Category> categoryList = new ArrayList<>();
    public static ArrayList<VideoItem> videoList = new ArrayList<>();

    /**
     * The list's item listener; the row click listeners cast to it and call onVideoClick.
     */
    public interface VideoClickHandler extends VideoListAdapter.VideoItemCallback {
        void onVideoClick(int position);
    }

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dactivity_videolist);
        // The interstitial ad is created and loaded once per process. The static flag skips this
        // on later launches of the screen; the ad holds the application, not this activity.
        if (!TaskExecutor.initialized) {
            TaskExecutor taskExecutor = TaskExecutor.getInstance();
            InterstitialAd interstitialAd = new InterstitialAd(getApplicationContext());
            taskExecutor.interstitialAd = interstitialAd;
            interstitialAd.setAdUnitId(getString(R.string.admob_interestial_ads));
            taskExecutor.interstitialAd.loadAd(new AdRequest.Builder().build());
            taskExecutor.interstitialAd.setAdListener(new InterstitialListener(taskExecutor));
            TaskExecutor.initialized = true;
        }
        this.videoListLayout = findViewById(R.id.dVideoListLayout);
        this.categoryLayout = findViewById(R.id.dVideoCategoryLayout);
        this.progressView = findViewById(R.id.lv_progress_container);
        this.videoNameText = findViewById(R.id.dVideoname);
        this.videoRecycler = findViewById(R.id.dVideoListRecycle);
        // Two columns. GridLayoutManager extends LinearLayoutManager, so the cast in the scroll
        // listener holds.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        this.videoRecycler.setHasFixedSize(true);
        this.videoRecycler.setLayoutManager(gridLayoutManager);
        this.categoryRecycler = findViewById(R.id.dVideoCategoryRecycle);
        // Categories scroll sideways.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        this.categoryRecycler.setLayoutManager(linearLayoutManager);
        CategoryAdapter adapter = new CategoryAdapter(this, categoryList);
        this.categoryAdapter = adapter;
        this.categoryRecycler.setAdapter(adapter);
        this.categoryAdapter.listener = new CategoryAdapter.CategoryClickListener() {


        };
        // Loads the next page once the last item is fully visible
        this.videoRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // reachedEnd is true only when the adapter has items and the last fully visible
                // position is the last index. With 10 items, position 9 gives true; -1 means no
                // item is fully visible.
                boolean reachedEnd;
                RecyclerView listRecycler = DVideoList_Activity.this.videoRecycler;
                if (listRecycler.getAdapter().getItemCount() != 0) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) listRecycler.getLayoutManager();
                    int lastPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                    if (lastPosition != -1 && lastPosition == listRecycler.getAdapter().getItemCount() - 1) {
                        reachedEnd = true;
                    } else {
                        reachedEnd = false;
                    }
                } else {
                    reachedEnd = false;
                }
                if (reachedEnd && !DVideoList_Activity.this.pageLoading) {
                    DVideoList_Activity activity = DVideoList_Activity.this;
                    if (activity.totalRecords > activity.pageLimit * activity.currentPage) {
                        // Shows the footer spinner; both reply paths of loadVideoPage hide it
                        // again.
                        activity.findViewById(R.id.dMoreLoad).setVisibility(View.VISIBLE);
                        DVideoList_Activity pagingActivity = DVideoList_Activity.this;
                        // currentPage is updated only by the server response, not here; pageLoading
                        // keeps scroll events that arrive before the reply from asking again.
                        pagingActivity.loadVideoPage(pagingActivity.categoryName, pagingActivity.categoryId, pagingActivity.currentPage + 1);
                    } else if (!activity.noMoreToastShown) {
                        activity.noMoreToastShown = true;
                        Toast.makeText(activity, "No More Videos !!", Toast.LENGTH_SHORT).show();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {

                            }
                        }, 1000);
                    }
                }
            }
        });
        VideoListAdapter listAdapter = new VideoListAdapter(this, videoList);
        this.videoListAdapter = listAdapter;
        this.videoRecycler.setAdapter(listAdapter);
        this.videoListAdapter.listener = new VideoClickHandler() {

            @Override
            public void onVideoClick(int position) {
                // With the permissions granted, the dialog opens for the tapped position and
                // nothing else runs.
                if (Utils.hasPermissions(DVideoList_Activity.this)) {
                    DVideoList_Activity.showImageCountDialog(DVideoList_Activity.this, position);
                    return;
                }
                // A runtime request is possible only from API 23 up; below that, a missing
                // permission makes the tap do nothing.
                boolean granted = DVideoList_Activity.this.checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
                // Only on API 23 and up; request code 1 identifies the result when it comes back.
                if (!granted && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    DVideoList_Activity.this.requestPermissions(Utils.PERMISSIONS, 1);
                }
            }
        };
        // An empty static list means nothing has been loaded in this process, so categories are
        // fetched. Otherwise the cached list is shown at once with no request.
        if (videoList.isEmpty()) {
            this.progressView.setVisibility(View.VISIBLE);
            // Cleared before the new fetch so that categories from an earlier load are not shown
            // twice.
            categoryList.clear();
            RequestParams requestParams = new RequestParams();
            requestParams.put("type", "mcategory");
            HttpHelper httpHelper = HttpHelper.getInstance();
            VideoCategoryLoadListener categoryLoadListener = new VideoCategoryLoadListener(this);
            // 120000 ms gives the slow content endpoint two minutes before the failure path runs.
            httpHelper.client.setTimeout(120000);
            httpHelper.client.post(Utils.contentApiUrl(), requestParams, new ApiResponseHandler(httpHelper, categoryLoadListener));
        } else {
            // The adapter already holds the static list; this redraws it and hides both loading
            // indicators.
            this.videoListAdapter.notifyDataSetChanged();
            this.progressView.setVisibility(View.GONE);
            findViewById(R.id.dMoreLoad).setVisibility(View.GONE);
        }
        ImageView imageView = findViewById(R.id.dBack);
        this.backButton = imageView;
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DVideoList_Activity.this.onBackPressed();
            }
        });
        File dir = new ContextWrapper(getApplicationContext()).getDir("myvideo", MODE_PRIVATE);
        if (!dir.exists()) {
            dir.mkdir();
        }
        // appFolderPath sits at the root of external storage under the app's name, and
        // videoDirPath sits under internal files. The temp-images folder inside appFolderPath is
        // emptied on every create.
        appFolderPath = Environment.getExternalStorageDirectory() + "/" + getResources().getString(R.string.app_name) + "/";
        videoDirPath = getFilesDir().getAbsolutePath() + "/Video/";
        Utils.clearDirectory(new File(appFolderPath + getResources().getString(R.string.temp_images)));
        this.adContainer = findViewById(R.id.ad_view_container);
        // Posting defers the banner until after layout, so adContainer usually has a real width
        // when loadBannerAd measures it.
        this.adContainer.post(new Runnable() {

            @Override
            public void run() {
                DVideoList_Activity.loadBannerAd(DVideoList_Activity.this);
            }
        });
    }

    /**
     * Builds an "mvideo" request for the given category and page. pageLoading is set before the
     * post so scroll events can't queue a second request while this one is pending.
     */
    public void loadVideoPage(String name, int id, int page) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("type", "mvideo");
        requestParams.put("id", id + "");
        requestParams.put("name", name + "");
        requestParams.put("page", page + "");
        pageLoading = true;
        HttpHelper httpHelper = HttpHelper.getInstance();
        ApiCallback callback = new ApiCallback() {

            @Override
            public void onSuccess(int statusCode, String response) {
                // Cleared before parsing, so a malformed reply still lets the next scroll request
                // a page.
                DVideoList_Activity.this.pageLoading = false;
                try {
                    JSONObject jSONObject = new JSONObject(response);
                    // Each count is optional. A reply without it keeps the earlier value, which
                    // the scroll check then reuses.
                    if (jSONObject.has("page")) {
                        DVideoList_Activity.this.currentPage = Integer.parseInt(jSONObject.getString("page"));
                    }
                    if (jSONObject.has("total_record")) {
                        DVideoList_Activity.this.totalRecords = Integer.parseInt(jSONObject.getString("total_record"));
                    }
                    if (jSONObject.has("limit")) {
                        DVideoList_Activity.this.pageLimit = Integer.parseInt(jSONObject.getString("limit"));
                    }
                    // getJSONArray throws if "data" is absent. Items parsed before any exception
                    // stay in the list, since each is appended as soon as it is built.
                    JSONArray jSONArray = jSONObject.getJSONArray("data");
                    for (int index = 0; index < jSONArray.length(); index++) {
                        JSONObject jSONObject2 = jSONArray.getJSONObject(index);
                        if (jSONObject2.has("id")) {
                            DVideoList_Activity.this.videoId = jSONObject2.getString("id");
                        }
                        if (jSONObject2.has("video_name")) {
                            DVideoList_Activity.this.videoName = jSONObject2.getString("video_name");
                        }
                        if (jSONObject2.has("video_thumbnail")) {
                            DVideoList_Activity.this.videoThumbnail = jSONObject2.getString("video_thumbnail");
                        }
                        if (jSONObject2.has("video_link")) {
                            DVideoList_Activity.this.videoLink = jSONObject2.getString("video_link");
                        }
                        if (jSONObject2.has("video_size")) {
                            DVideoList_Activity.this.videoSize = jSONObject2.getString("video_size");
                        }
                        if (jSONObject2.has("video_mp4")) {
                            DVideoList_Activity.this.videoMp4 = jSONObject2.getString("video_mp4");
                        }
                        VideoItem videoItem = new VideoItem();
                        videoItem.name = DVideoList_Activity.this.videoName;
                        videoItem.thumbnail = DVideoList_Activity.this.videoThumbnail;
                        videoItem.link = DVideoList_Activity.this.videoLink;
                        videoItem.mp4 = DVideoList_Activity.this.videoMp4;
                        // Appended, never replaced, so pages pile up in the order their replies
                        // arrive.
                        DVideoList_Activity.videoList.add(videoItem);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (NullPointerException e2) {
                    e2.printStackTrace();
                }
                View moreLoadView = DVideoList_Activity.this.findViewById(R.id.dMoreLoad);
                moreLoadView.setVisibility(View.GONE);
                // A non-empty list is redrawn and the spinners hidden. If the list is still empty,
                // the progress view is left as it is and a retry toast shows.
                if (DVideoList_Activity.videoList.size() > 0) {
                    DVideoList_Activity.this.videoListAdapter.notifyDataSetChanged();
                    DVideoList_Activity.this.progressView.setVisibility(View.GONE);
                    moreLoadView.setVisibility(View.GONE);
                    return;
                }
                Toast.makeText(DVideoList_Activity.this, "Try again..", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(int statusCode, String response) {
                // Clears the flag and hides both indicators, so the user can scroll again to
                // retry.
                DVideoList_Activity.this.pageLoading = false;
                DVideoList_Activity.this.findViewById(R.id.dMoreLoad).setVisibility(View.GONE);
                DVideoList_Activity.this.progressView.setVisibility(View.GONE);
                Toast.makeText(DVideoList_Activity.this, "Try again..", Toast.LENGTH_SHORT).show();
            }
        };
        httpHelper.client.setTimeout(120000);
        httpHelper.client.post(Utils.contentApiUrl(), requestParams, new ApiResponseHandler(httpHelper, callback));
    }

    @Override
    public void onPause() {
        // adView stays null until the posted loadBannerAd runs, so each lifecycle hook checks for
        // it first.
        AdView adView = this.adView;
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        AdView adView = this.adView;
        if (adView != null) {
            adView.resume();
        }
        // The adapter reads the shared static list, so resuming redraws whatever it holds now.
        VideoListAdapter listAdapter = this.videoListAdapter;
        if (listAdapter != null) {
            listAdapter.notifyDataSetChanged();
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        AdView adView = this.adView;
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Static helper taking the activity explicitly. Each of the three buttons gets its own
     * listener carrying the activity and the tapped position.
     */
    public static void showImageCountDialog(DVideoList_Activity activity, final int position) {
        final ImageOptionsDialog dialog = new ImageOptionsDialog(activity);
        View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_no_images, null);
        dialogView.findViewById(R.id.image_1).setOnClickListener(new SingleImageVideoClickListener(activity, position));
        dialogView.findViewById(R.id.image_2).setOnClickListener(new DoubleImageVideoClickListener(activity, position));
        dialogView.findViewById(R.id.image_3).setOnClickListener(new TripleImageVideoClickListener(activity, position));
        dialog.setContentView(dialogView);
        dialog.show();
    }

    /**
     * Creates a new banner each call and replaces anything already in the container. The adaptive
     * size needs the width in dp: a 1080 px container at density 2.75 gives 392.7, truncated to
     * 392. A width of 0, before layout, falls back to the full screen width.
     */
    public static void loadBannerAd(DVideoList_Activity activity) {
        activity.adView = new AdView(activity);
        activity.adView.setAdUnitId(activity.getString(R.string.admob_banner_ads));
        activity.adContainer.removeAllViews();
        activity.adContainer.addView(activity.adView);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        float density = displayMetrics.density;
        float width = activity.adContainer.getWidth();
        if (width == 0.0f) {
            width = (float) displayMetrics.widthPixels;
        }
        activity.adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (width / density)));
        AdRequest adRequest = new AdRequest.Builder().build();
        activity.adView.loadAd(adRequest);
        // The listener is attached right after loadAd and is built on this activity.
        activity.adView.setAdListener(new VideoListAdController(activity));
    }
}
