/*
 * Lists downloadable videos described by VideoItem models. Each row shows a thumbnail, the name
 * and one of two buttons: download, or use-now if videoDirPath + name + ".mp4" already exists.
 * Each bind also sets the shared downloader settings and initializes its request queue. Clicks go
 * to small listener classes that read this adapter's public fields: activity, videos, file and
 * listener. VideoDownloadClickListener also gets the row's holder so its callback can swap the
 * buttons.
 */
package adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.downloader.database.NoOpsDbHelper;
import com.downloader.httpclient.DefaultHttpClient;
import com.downloader.internal.ComponentHolder;
import com.downloader.internal.DownloadRequestQueue;
import com.velritec.particlevideomaker.MyPackage.Activity.DVideoList_Activity;
import com.velritec.particlevideomaker.R;

import models.VideoItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

public class VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    public ArrayList<VideoItem> videos;
    /**
     * Overwritten on every bind and on every download click, so it refers to whichever video file
     * was touched last.
     */
    public File file;
    /**
     * Stays null unless set from outside; the play and use-now listeners then do nothing. When set
     * it must be a DVideoList_Activity.VideoClickHandler, because they cast to it.
     */
    public VideoItemCallback listener;

    public VideoListAdapter(Activity activity, ArrayList<VideoItem> arrayList) {
        this.activity = activity;
        this.videos = arrayList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new VideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.video_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        VideoViewHolder videoViewHolder = (VideoViewHolder) viewHolder;
        Glide.with(activity).load(videos.get(i).thumbnail).into(videoViewHolder.thumbnail);
        videoViewHolder.nameText.setText(videos.get(i).name);
        StringBuilder nameBuilder = new StringBuilder();
        nameBuilder.append(DVideoList_Activity.videoDirPath);
        nameBuilder.append(videos.get(i).name);
        nameBuilder.append(".mp4");
        // Holds the full path of the file, not only its name.
        final String videoName = nameBuilder.toString();
        file = new File(videoName);
        // Decided from disk on every bind, so a recycled row always shows the button that fits
        // this video.
        if (file.exists()) {
            videoViewHolder.useNowButton.setVisibility(View.VISIBLE);
            videoViewHolder.downloadButton.setVisibility(View.GONE);
        } else {
            videoViewHolder.downloadButton.setVisibility(View.VISIBLE);
            videoViewHolder.useNowButton.setVisibility(View.GONE);
        }
        activity.getApplicationContext();
        // downloader setup: timeouts, user agent, client and storage
        DefaultHttpClient downloadClient = new DefaultHttpClient();
        // These are fields of the downloader's single shared instance, so they apply to every
        // request. They are set again each time a row is bound.
        ComponentHolder downloaderConfig = ComponentHolder.instance;
        // Read and connect timeouts both use 20000.
        downloaderConfig.readTimeout = 20000;
        downloaderConfig.connectTimeout = 20000;
        downloaderConfig.userAgent = "PRDownloader";
        downloaderConfig.httpClient = downloadClient;
        // A no-op helper is used in place of a database.
        downloaderConfig.dbHelper = new NoOpsDbHelper();
        // Runs on every bind, after the settings above, before any download click can start a
        // request.
        DownloadRequestQueue.initialize();
        // Each listener keeps the index i from bind time and looks up the video when clicked.
        videoViewHolder.thumbCard.setOnClickListener(new PlayVideoClickListener(VideoListAdapter.this, i));
        videoViewHolder.downloadButton.setOnClickListener(new VideoDownloadClickListener(VideoListAdapter.this, i, videoViewHolder));
        videoViewHolder.useNowButton.setOnClickListener(new UseNowClickListener(VideoListAdapter.this, i));
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    /**
     * Converts a byte count to megabytes by dividing by 1048576 (1024 × 1024) and prints two
     * decimals in English format. Example: 5242880 gives "5.00Mb", and 1572864 gives "1.50Mb".
     */
    public static String formatSize(long j) {
        Locale locale = Locale.ENGLISH;
        Object[] objArr = new Object[1];
        double d = (double) j;
        Double.isNaN(d);
        objArr[0] = Double.valueOf(d / 1048576.0d);
        return String.format(locale, "%.2fMb", objArr);
    }

    /**
     * Inner class, so each holder keeps a reference to its adapter. It finds the row's views once;
     * progressContainer and progressText are looked up but not set anywhere in this adapter.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public CardView thumbCard;
        public TextView nameText;
        public LinearLayout downloadButton;
        public ImageView thumbnail;
        public LinearLayout useNowButton;
        public FrameLayout progressContainer;
        public TextView progressText;

        public VideoViewHolder(View view) {
            super(view);
            thumbCard = view.findViewById(R.id.dImagethumb);
            thumbnail = view.findViewById(R.id.dVideoThumb);
            progressContainer = view.findViewById(R.id.dProgressVideo);
            nameText = view.findViewById(R.id.dVideoName);
            downloadButton = view.findViewById(R.id.dDownloadVideo);
            useNowButton = view.findViewById(R.id.dUseNowVideo);
            progressText = view.findViewById(R.id.dProgress);
        }
    }

    /**
     * Has no methods. Click listeners cast an instance to DVideoList_Activity.VideoClickHandler to
     * deliver the row index.
     */
    public interface VideoItemCallback {
    }
}
