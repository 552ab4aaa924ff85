/*
 * Handles the category reply for the video list screen. Each complete entry in the "data" array
 * becomes a Category appended to the static DVideoList_Activity.categoryList. The activity's
 * categoryKey, categoryName and categoryLabel fields hold the current entry's values while it is
 * built. Afterwards, if the list is non-empty, the first category is selected, loadVideoPage is
 * called for it, the heading is set and the category adapter is refreshed; otherwise a retry toast
 * is shown. A failure reply hides the progress view and shows the same toast.
 */
package app.screens;

import android.view.View;
import android.widget.Toast;

import com.velritec.particlevideomaker.MyPackage.Activity.DVideoList_Activity;

import models.Category;
import api.ApiCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoCategoryLoadListener implements ApiCallback {
    public final DVideoList_Activity activity;

    public VideoCategoryLoadListener(DVideoList_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int code, String bodyString) {
        try {
            JSONObject jsonObject = new JSONObject(bodyString);
            JSONArray jsonArray = jsonObject.getJSONArray("data");

            for (int i = 0; i < jsonArray.length(); ++i) {
                JSONObject object = jsonArray.getJSONObject(i);
                // An entry that lacks its id, name or image is skipped.
                if (!object.has("category_id") || !object.has("category_name") || !object.has("category_image")) {
                    continue;
                }
                if (object.has("category_id")) {
                    // These activity fields keep the values of the last parsed entry after the
                    // loop ends.
                    activity.categoryKey = object.getString("category_id");
                }

                if (object.has("category_name")) {
                    activity.categoryName = object.getString("category_name");
                }

                if (object.has("category_image")) {
                    activity.categoryLabel = object.getString("category_image");
                }

                Category categoryInfo = new Category();
                // The id arrives as a string and is parsed here, so "12" becomes 12. A non-numeric
                // value throws NumberFormatException, which neither catch clause below handles.
                categoryInfo.id = Integer.parseInt(activity.categoryKey);
                categoryInfo.name = activity.categoryName;
                categoryInfo.image = activity.categoryLabel;
                // Appended, so categories from an earlier reply remain in the static list.
                DVideoList_Activity.categoryList.add(categoryInfo);
            }
        } catch (JSONException e) {
            // A parse error ends the loop, but the categories added before it are kept, and the
            // size check below still runs.
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        if (DVideoList_Activity.categoryList.size() > 0) {
            // The first element may come from an earlier reply, because the static list is only
            // appended to here.
            activity.categoryId = DVideoList_Activity.categoryList.get(0).id;
            activity.categoryName = DVideoList_Activity.categoryList.get(0).name;
            activity.loadVideoPage(DVideoList_Activity.categoryList.get(0).name, DVideoList_Activity.categoryList.get(0).id, 1);
            activity.videoNameText.setText(DVideoList_Activity.categoryList.get(0).name + " Category Video");
            // Only the adapter is notified; this code does not reassign or reattach it.
            activity.categoryAdapter.notifyDataSetChanged();
        } else {
            Toast.makeText(activity, "Try again..", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(int code, String error) {
        activity.progressView.setVisibility(View.GONE);
        Toast.makeText(activity, "Try again..", Toast.LENGTH_SHORT).show();
    }
}
