/*
 * Home screen reached after the splash. On creation it starts the Mobile Ads SDK setup, wires six
 * menu rows and fills a horizontal list from the static items list, fetching that list over HTTP
 * only when it is empty. The start, creation and friend rows first ask for external storage read
 * and write permission. Start and creation then open their screen from TaskExecutor's onComplete
 * callback, while the friend row opens its screen directly. The rate and share rows build store
 * and text-share intents and show a toast on failure, and back opens an exit dialog instead of
 * closing the screen.
 */
package com.velritec.particlevideomaker.MyPackage.Activity;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.Toast;

import adapters.ItemAdapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;
import com.velritec.particlevideomaker.R;
import com.velritec.particlevideomaker.views.Utils;

import androidx.appcompat.app.AppCompatActivity;

import app.screens.StartApiLoadListener;

import helpers.ApiResponseHandler;
import helpers.HttpHelper;
import helpers.TaskExecutor;

import models.AdItem;

import r5.i_2;

import y5.cn2;
import y5.d0_2;
import y5.e_2;
import y5.hb;
import y5.il;
import y5.io2;
import y5.ko2;
import y5.lo2;
import y5.nb;
import y5.no2;
import y5.p_2;
import y5.yl2;

import java.util.ArrayList;

public class DStart_Activity extends AppCompatActivity {
    public RecyclerView adsRecyclerView;
    public LinearLayout creationLayout;
    public LinearLayout friendShareLayout;
    public ItemAdapter itemAdapter;
    public LinearLayout privacyLayout;
    public LinearLayout rateLayout;
    public LinearLayout shareLayout;
    public LinearLayout startLayout;
    /**
     * Both storage permissions are requested together by each of the three permission-gated rows.
     */
    public String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Static, so the list outlives this activity and a later instance reuses entries already
     * loaded instead of fetching again.
     */
    public static ArrayList<AdItem> items = new ArrayList<>();

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.updatemain);

        // Empty listener. It exists so that the setup below has a listener to queue or post.
        OnInitializationCompleteListener initializationListener = new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {
            }
        };
        // Mobile Ads SDK initialization
        io2 adsManager = io2.e();
        // The flag checks and updates below all run while holding the lock on b.
        synchronized (adsManager.b) {
            // When d is already set, setup is not repeated and the listener is only added to the
            // list a.
            if (adsManager.d) {
                io2.e().a.add(initializationListener);
            } else if (adsManager.e) {
                // When e is set instead, a() is called and nothing else is set up here.
                adsManager.a();
            } else {
                // d is set before setup starts, so a later call takes the first branch and only
                // queues its listener.
                adsManager.d = true;
                io2.e().a.add(initializationListener);
                try {
                    if (hb.b == null) {
                        hb.b = new hb();
                    }
                    hb.b.a(this, null);
                    adsManager.d(this);
                    adsManager.c.G1(adsManager.new a_2(null));
                    adsManager.c.p5(new nb());
                    adsManager.c.Q();
                    cn2 service = adsManager.c;
                    lo2 initTask = new lo2(adsManager, this);
                    service.L7(null, new ObjectWrapper<>(initTask));
                    // Skipped when both tags of the request configuration are unset (-1).
                    if (!(adsManager.g.tagForChildDirectedTreatment == -1 && adsManager.g.tagForUnderAgeOfConsent == -1)) {
                        RequestConfiguration configuration = adsManager.g;
                        try {
                            adsManager.c.y1(new e_2(configuration));
                        } catch (RemoteException e2) {
                            // A failure to push the configuration is logged, and the setup
                            // continues.
                            i_2.C2("Unable to set request configuration parcel.", e2);
                        }
                    }
                    d0_2.a(this);
                    p_2<Boolean> flag = d0_2.G2;
                    // This branch runs only when the flag read through yl2 is false and b() does
                    // not end with "0". It then logs the message, replaces h and posts ko2 with
                    // the listener on il.b.
                    if (!yl2.j.f.a(flag).booleanValue() && !adsManager.b().endsWith("0")) {
                        i_2.Q2("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        adsManager.h = new no2(adsManager);
                        il.b.post(new ko2(adsManager, initializationListener));
                    }
                } catch (RemoteException e3) {
                    // Any RemoteException in the steps above is logged. d stays true, so later
                    // calls only queue their listener.
                    i_2.G2("MobileAdsSettingManager initialization failed", e3);
                }
            }
        }
        this.startLayout = findViewById(R.id.dStart);
        this.creationLayout = findViewById(R.id.dCreation);
        this.rateLayout = findViewById(R.id.dRate);
        this.privacyLayout = findViewById(R.id.dPrivacy);
        this.privacyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The privacy row only shows a toast and opens no link.
                Toast.makeText(DStart_Activity.this, "Privacy Link Apoooooo", Toast.LENGTH_SHORT).show();
            }
        });
        this.shareLayout = findViewById(R.id.dShare);
        this.friendShareLayout = findViewById(R.id.dfrdship);
        this.friendShareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The denial path only shows a toast. The screen opens solely from onGranted().
                Permissions.check(DStart_Activity.this, DStart_Activity.this.permissions, null, null, new PermissionHandler() {
                    @Override
                    public void onDenied(Context context, ArrayList<String> denied) {
                        Toast.makeText(context, "Allow Permission First !", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onGranted() {
                        startActivity(new Intent(getApplicationContext(), DFriendShayri_Activity.class));
                    }
                });
            }

        });

        this.startLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Permissions.check(DStart_Activity.this, DStart_Activity.this.permissions, null, null, new PermissionHandler() {
                    @Override
                    public void onDenied(Context context, ArrayList<String> denied) {
                        Toast.makeText(context, "Allow Permission First !", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onGranted() {
                        // DVideoList_Activity starts only when the gate calls onComplete. Nothing
                        // happens while it does not.
                        TaskExecutor.getInstance().execute(new TaskExecutor.Listener() {
                            @Override
                            public void onComplete() {
                                startActivity(new Intent(getApplicationContext(), DVideoList_Activity.class));
                            }
                        });
                    }
                });
            }
        });

        this.creationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Permissions.check(DStart_Activity.this, DStart_Activity.this.permissions, null, null, new PermissionHandler() {
                    @Override
                    public void onDenied(Context context, ArrayList<String> denied) {
                        Toast.makeText(context, "Allow Permission First !", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onGranted() {
                        TaskExecutor.getInstance().execute(new TaskExecutor.Listener() {
                            @Override
                            public void onComplete() {
                                startActivity(new Intent(getApplicationContext(), DMyCreation_Activity.class));
                            }
                        });
                    }
                });
            }
        });

        this.rateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The market: scheme is handled only by an installed store app, hence the
                    // ActivityNotFoundException catch below.
                    DStart_Activity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + DStart_Activity.this.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    // No store app on the device.
                    Toast.makeText(DStart_Activity.this, "Error , Please try Again", Toast.LENGTH_SHORT).show();
                }
            }
        });

        this.shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    shareIntent.setType("text/plain");
                    // The message text is the app name, a fixed invitation and a store web link
                    // built from this package's name.
                    shareIntent.putExtra(Intent.EXTRA_TEXT, DStart_Activity.this.getResources().getString(R.string.app_name) + ":-\n" + "Create your cool video with awesome effects from this Application. Please download via below link. " + "\n" + "https://play.google.com/store/apps/details?id=" + DStart_Activity.this.getPackageName());
                    DStart_Activity.this.startActivity(shareIntent);
                } catch (Exception e) {
                    Toast.makeText(DStart_Activity.this.getApplicationContext(), "Error , Please try Again", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // The adapter gets an empty listener implementation that overrides nothing.
        itemAdapter = new ItemAdapter(this, items, new ItemAdapter.Listener() {
        });
        adsRecyclerView = findViewById(R.id.recAds);
        // Horizontal list, not reversed.
        adsRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Made non-focusable so it does not take the initial focus; the ad placeholder requests
        // focus instead at the end of onCreate.
        adsRecyclerView.setFocusable(false);
        adsRecyclerView.setAdapter(itemAdapter);

        // The list is fetched only when no entries are loaded yet in this process. Otherwise the
        // adapter is told to redraw the entries already in items.
        if(items.size()==0) {
            HttpHelper apiClient = HttpHelper.getInstance();
            StartApiLoadListener loadListener = new StartApiLoadListener(this);
            // A timeout of 120000 ms, that is two minutes, applies to the more-apps request.
            apiClient.client.setTimeout(120000);
            // The response goes through ApiResponseHandler to StartApiLoadListener, which was
            // given this activity.
            apiClient.client.get(Utils.moreAppsUrl(), new ApiResponseHandler(apiClient, loadListener));
        } else
            itemAdapter.notifyDataSetChanged();


        findViewById(R.id.recAds).setFocusable(false);
        findViewById(R.id.fl_adplaceholder).requestFocus();
    }

    /**
     * super.onBackPressed is not called, so back never closes the screen by itself. Only the
     * dialog's yes button finishes it.
     */
    public void onBackPressed() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so back or an outside touch cannot dismiss it. Only its three buttons
        // close it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_exit_video);
        // A transparent window background leaves only the dialog layout's own drawing visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Yes finishes the home screen.
                DStart_Activity.this.finish();
            }
        });
        dialog.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


}
