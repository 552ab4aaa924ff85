/*
 * Loads a full-screen app open ad and shows it when the whole app comes back to the foreground.
 * The constructor registers one object for two kinds of events. Per-activity callbacks keep
 * currentActivity pointing at the latest started or resumed activity. Process lifecycle events
 * route ON_START to onStart. onStart shows the cached ad over currentActivity when it is fresh and
 * nothing is showing, and otherwise calls loadAd. loadAd stores the loaded ad in appOpenAd and
 * stamps loadTime, which isAdAvailable uses to let ads expire.
 */
package com.velritec.particlevideomaker;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;

import callbacks.AppOpenContentCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.Date;

import r5.i_2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import y5.ah2;
import y5.al2;
import y5.ch2;
import y5.fo2;
import y5.jl2;
import y5.kl2;
import y5.lh2;
import y5.nb;
import y5.om2;
import y5.pl2;
import y5.yk2;
import y5.yl2;

public class AppOpenManager implements LifecycleObserver,Application.ActivityLifecycleCallbacks {
    /**
     * onStart reads this to avoid showing an ad while one is on screen; being public and static,
     * it is shared process-wide rather than held per manager.
     */
    public static  boolean isShowingAd=false;
    public AppOpenAd appOpenAd=null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public final MyApplication application;
    public Activity currentActivity;
    /**
     * Milliseconds since the epoch, taken when the last ad finished loading; it stays 0 until the
     * first load succeeds.
     */
    public long loadTime=0;
    public AppOpenManager(MyApplication application) {
        this.application=application;
        this.application.registerActivityLifecycleCallbacks(this);
        // The process owner reports ON_START once when the app as a whole enters the foreground,
        // not each time an activity starts.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }
    public void loadAd(){
        // Returns early while a fresh ad is cached, so an onStart that finds an ad already showing
        // does not request a second one.
        if(isAdAvailable())
            return;;
        loadCallback=new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd=ad;
                // Stamped on load completion, which starts the four-hour freshness window checked
                // by isAdAvailable.
                loadTime=(new Date()).getTime();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {

            }
        };
        AdRequest request= new AdRequest.Builder().build();
        // The ad unit id comes from a string resource, so it can change without touching this
        // code.
        String adUnitId=application.getString(R.string.admob_app_open);
        // request an app open ad and report the result to loadCallback
        Preconditions.checkNotNull(application,"Context cannot be null.");
        Preconditions.checkNotNull(adUnitId,"adUnitId cannot be null.");
        Preconditions.checkNotNull(request,"AdRequest cannot be null.");
        fo2 requestData=request.a;
        nb adapterCreator=new nb();
        // A RemoteException is only logged, so appOpenAd keeps its previous value and the next
        // onStart with no fresh ad tries again.
        try {
            al2 adSize=al2.d();
            kl2 clientApi=yl2.j.b;
            om2 adManager=(om2) new pl2(clientApi,application,adSize,adUnitId,adapterCreator).b(application,false);
            adManager.w6(new jl2(1));
            adManager.Q3(new ah2(loadCallback));
            adManager.Q4(yk2.a(application,requestData));
        } catch (RemoteException e) {
            i_2.K2("#007 Could not call remote method.",e);
        }
    }

    public boolean isAdAvailable(){
        // 4 * 3600000 = 14,400,000 ms, four hours; an ad loaded at t is available at t+3h
        // (10,800,000 < 14,400,000) but not at t+5h, and an expired ad is not cleared, only
        // replaced by the next load.
        return appOpenAd!=null && (new Date().getTime()-loadTime)<(4*3600000L);
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart(){
        // Any other case, whether an ad is already showing, none is cached or the cached one has
        // expired, falls through to loadAd.
        if(!isShowingAd && isAdAvailable()){
            AppOpenContentCallback fullScreenContentCallback=new AppOpenContentCallback(this);
            // show the loaded ad on the current activity
            lh2 loadedAd=(lh2) appOpenAd;
            try {
                loadedAd.a.a6(new ObjectWrapper<>(currentActivity),new ch2(fullScreenContentCallback));
            } catch (RemoteException e) {
                i_2.K2("#007 Could not call remote method.",e);
            }
        }
        else
            loadAd();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Set on both start and resume so that the ad is shown over the activity currently in
        // front.
        currentActivity=activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.currentActivity=activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed, not only the current one, until the next start
        // or resume sets it again.
        currentActivity=null;
    }
}
