/*
 * Click handler for one row of the video list. It opens DVideoPlay_Activity with the link and name
 * of that row's videoList entry, the row index as "position1", and 3 as "numImges".
 */
package app.screens;

import android.content.Intent;
import android.view.View;

import com.velritec.particlevideomaker.MyPackage.Activity.DVideoList_Activity;
import com.velritec.particlevideomaker.MyPackage.Activity.DVideoPlay_Activity;

public class TripleImageVideoClickListener implements View.OnClickListener {
    public final DVideoList_Activity activity;
    public final int position;

    public TripleImageVideoClickListener(DVideoList_Activity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, DVideoPlay_Activity.class);
        // The static list is read at click time, so position must still index a valid entry when
        // the tap happens.
        intent.putExtra("video_link", DVideoList_Activity.videoList.get(position).link);
        intent.putExtra("name", DVideoList_Activity.videoList.get(position).name);
        intent.putExtra("position1", position);
        intent.putExtra("numImges", 3);
        activity.startActivity(intent);
    }
}
