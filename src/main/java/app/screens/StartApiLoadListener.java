/*
 * Handles the start screen's API reply. It parses the body as JSON and turns each "apicall" object
 * into an AdItem with a name, image and link. It appends the items to the static
 * DStart_Activity.items list, then refreshes and attaches the activity's adapter. Malformed JSON
 * is only printed, and a failure reply is ignored.
 */
package app.screens;

import com.velritec.particlevideomaker.MyPackage.Activity.DStart_Activity;

import models.AdItem;
import api.ApiCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StartApiLoadListener implements ApiCallback {
    public final DStart_Activity activity;

    public StartApiLoadListener(DStart_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int code, String bodyString) {
        try {
            JSONObject jsonObject = new JSONObject(bodyString);
            JSONArray jsonArray = jsonObject.getJSONArray("apicall");
            for (int i = 0; i < jsonArray.length(); i++) {
                AdItem apiItemInfo = new AdItem();
                JSONObject object = jsonArray.getJSONObject(i);
                // An entry that lacks a key is skipped.
                if (!object.has("apiname") || !object.has("apiimg") || !object.has("apilink")) {
                    continue;
                }
                String apiCallName = object.getString("apiname");
                String apiCallImage = object.getString("apiimg");
                String apiCallLink = object.getString("apilink");
                apiItemInfo.image = apiCallImage;
                apiItemInfo.name = apiCallName;
                apiItemInfo.link = apiCallLink;
                // skip entries that point to this app itself
                if (!apiItemInfo.link.contains(activity.getPackageName())) {
                    // Items are appended, not replaced, so a second successful reply adds to what
                    // the static list already holds.
                    DStart_Activity.items.add(apiItemInfo);
                }
            }
            // Reached only if the whole array parsed. If a JSONException occurs midway, the
            // refresh is skipped, but the items added before it stay in the list.
            activity.itemAdapter.notifyDataSetChanged();
            activity.adsRecyclerView.setAdapter(activity.itemAdapter);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(int code, String error) {
        // do nothing
    }
}
