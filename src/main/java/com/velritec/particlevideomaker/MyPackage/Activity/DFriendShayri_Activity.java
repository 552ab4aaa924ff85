/*
 * Shows a scrolling list of fixed text entries and places an adaptive banner ad beneath a back
 * arrow. onCreate builds the string list, hands it to a FriendshipAdapter inside a vertical
 * RecyclerView, and wires the back arrow to the same back handling as the system key. The banner
 * is built by the static loadBannerAd only after the ad container has been laid out, because its
 * width sets the ad size. The adView field is shared between that loader and the lifecycle hooks,
 * which pause, resume and destroy the banner once it exists.
 */
package com.velritec.particlevideomaker.MyPackage.Activity;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velritec.particlevideomaker.R;

import adapters.FriendshipAdapter;

import app.screens.FriendShayriAdController;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * A single screen that owns its views and one banner AdView; the public fields are set in onCreate
 * and in loadBannerAd and then read by the lifecycle callbacks below.
 */
public class DFriendShayri_Activity extends AppCompatActivity {


    /**
     * Back arrow from the layout; assigned in onCreate and given a click listener that forwards to
     * onBackPressed.
     */
    public ImageView backButton;

    /**
     * Banner created by loadBannerAd; it stays null from onCreate until the posted task runs,
     * which can be after the first onResume, so every lifecycle hook checks it for null before
     * use.
     */
    public AdView adView;
    /**
     * Holder the banner is added to; it must be assigned before loadBannerAd runs, because that
     * method reads its width and replaces its children.
     */
    public FrameLayout adContainer;

    /**
     * Runs on each creation of the screen, including re-creation after a configuration change, so
     * the list, adapter, listener and banner are all rebuilt each time.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view has to be set before any findViewById call below; otherwise those
        // lookups return null and the first use of a view throws.
        setContentView(R.layout.dactivity_frdshayri);

        // A new list is filled on every onCreate, and nothing is carried over from
        // savedInstanceState; the order of the add calls below is the order handed to the adapter.
        final ArrayList<String> userFriendshipDataArrayList = new ArrayList<>();

        // Entries are plain Java string literals, some written as Unicode escapes and some as
        // ordinary text; they are data only, and their content has no effect on how the screen
        // runs.
        userFriendshipDataArrayList.add("\u0926\u094b\u0938\u094d\u0924 \u0935\u0939 \u0939\u094b\u0924\u093e \u0939\u0948 \u091c\u094b \u0906\u092a\u0915\u0947 \u092d\u0941\u0924\u0915\u093e\u0932 \u0915\u094b \u0938\u092e\u091d\u0924\u093e \u0939\u0948, \u0906\u092a\u0915\u0947 \u092d\u0935\u093f\u0937\u094d\u092f \u092a\u0930 \u0935\u093f\u0936\u094d\u0935\u093e\u0938 \u0930\u0916\u0924\u093e \u0939\u0948 \u0914\u0930 \u0906\u092a \u091c\u0948\u0938\u0947 \u0939\u094b \u0935\u0948\u0938\u0947 \u0939\u0940 \u0906\u092a\u0915\u094b \u0905\u092a\u0928\u093e\u0924\u093e \u0939\u0948\u0964");
        userFriendshipDataArrayList.add("I could never forget the warmth of your hands on my hands. I want to feel it every day and every night. So please, be mine.");
        userFriendshipDataArrayList.add("\u091c\u093f\u0902\u0926\u0917\u0940 \u092e\u0947\u0902 \u0915\u0908 \u0926\u094b\u0938\u094d\u0924 \u092c\u0928\u093e\u0928\u093e \u090f\u0915 \u0906\u092e \u092c\u093e\u0924 \u0939\u0948\u0902 \u0932\u0947\u0915\u093f\u0928, \u090f\u0915 \u0939\u0940 \u0926\u094b\u0938\u094d\u0924 \u0938\u0947 \u091c\u093f\u0902\u0926\u0917\u0940 \u092d\u0930 \u0926\u094b\u0938\u094d\u0924\u0940 \u0928\u093f\u092d\u093e\u0928\u093e \u0916\u093e\u0938 \u092c\u093e\u0924 \u0939\u0948\u0902\u0964");
        userFriendshipDataArrayList.add("My love lives until sun is rising from east and until earth is rotating around it.");
        userFriendshipDataArrayList.add("\u201cPh\u00f8t\u00f8\u201d\u2026.. \u0916\u0940\u0902\u091a\u0928\u0947 \u0136@ \u0936\u094c\u0916 \u0928\u0939\u0940\u0902 \u0939\u0948\u0902 \u092e\u0941\u091c\u0947 \u092a\u0930 \u0915\u094d\u092f\u093e \u0915\u0930\u0941 \u092e\u0947\u0930\u0947 Friend \ud83d\udc83\ud83c\udffb Ko \u2026..\u201dPh\u00f8t\u00f8\u201d\u2026..\u0926\u0947\u0916\u0947 \u092c\u0940\u0928\u093e \u0928\u0940\u0902\u0926 \u0928\u0939\u0940\u0902 \u0906\u0924\u0940\u2026..\ud83d\ude18\ud83d\ude18\ud83d\ude18");
        userFriendshipDataArrayList.add("Sometimes losing a close friend hurts worse than a heartbreak.");
        userFriendshipDataArrayList.add("\ud83d\udc6c \u091c\u092e\u093e\u0928\u0947 \u043ai \u091b\u094b\u0921\u093f\u092f\u0947 \ud83d\ude0e \u043dm\u0454 \u091c\u092e\u093e\u0928\u0947 \u043a\u0454 \u0938\u093e\u0925 \u091a\u0932\u0928\u093e \u03b7\u043di \u0906\u0924\u093e\u2026\ud83d\ude0e \u043d\u03c5m \u0906\u091c \u0432\u043di \u092c\u091a\u094d\u091a\u0947\ud83d\ude0b \u043d\u0454 \ud83d\ude0e\u0939\u092e\u0947\u0902 \u0926\u094b\u0938\u094d\u0924\u094b\u0902 \u043a\u0454 \u092c\u093f\u0928\u093e \ud83d\ude0b\u091c\u0940\u0928\u093e \u03b7\u043di \u0906\u0924\u093e");
        userFriendshipDataArrayList.add("True friends are like burning stars; they shine brightest on the darkest nights. ");
        userFriendshipDataArrayList.add("\u095b\u093f\u0928\u094d\u0926\u0917\u0940 \u090f\u0915 \u0930\u0947\u0932\u0935\u0947 \u0938\u094d\u091f\u0947\u0936\u0928 \u0915\u0940 \u0924\u0930\u0939 \u0939\u0948 , \u092a\u094d\u092f\u093e\u0930 \u090f\u0915 \u091f\u094d\u0930\u0947\u0928 \u0939\u0948 \u091c\u094b \u0906\u0924\u0940 \u0939\u0948 \u0914\u0930 \u091a\u0932\u0940 \u091c\u093e\u0924\u0940 \u0939\u0948 , \u092a\u0930 \u0926\u094b\u0938\u094d\u0924 Enquiry Counter \u0939\u0948 , \u091c\u094b \u0939\u092e\u0947\u0936\u093e \u0915\u0939\u0924\u0947 \u0939\u0948\u0902 May I Help You !");
        userFriendshipDataArrayList.add("Love + care = Mom Love + Fear = Dad Love + Help = Sister Love + Fight = Brother Love + Life = Wife/Husband Love + Care + Fear + Help + Fight + Life = Friend");
        userFriendshipDataArrayList.add("\u0938\u091a\u094d\u091a\u0947_\u0926\u094b\u0938\u094d\u0924 \ud83d\udc6c \u0915\u092d\u0940 \u090f\u0915 \u0926\u0942\u0938\u0930\u0947 \u0915\u094b i_Love_u \ud83d\udc93\u0928\u0939\u0940 \u092c\u094b\u0932\u0924\u0947 \u274c\ud83d\ude1c \u0909\u0928\u0915\u0940 \u0924\u094b \u0917\u093e\u0932\u093f\u092f\u094b\u0902 \u092e\u0947 \u092d\u0940 \u092a\u094d\u092f\u093e\u0930 \u091b\u0941\u092a\u093e \u0939\u094b\u0924\u093e \u0939\u0948\ud83d\ude05");
        userFriendshipDataArrayList.add("To love without condition, To talk without intention, To give without reason, and to care without expectation... this is the heart of a TRUE FRIEND.");
        userFriendshipDataArrayList.add("\u0915\u0941\u0926\u0930\u0924 \ud83d\udc64 \u0915\u093e \u0928\u093f\u092f\u092e \u261d \u0939\u0948 \u092e\u093f\u0924\u094d\u0930_\u0914\u0930_\u091a\u093f\u0924\u094d\u0930, \ud83d\udc6b\ud83d\uddbc \u0926\u093f\u0932 \u2764 \u0938\u0947 \u092c\u0928\u093e\u0913\u0917\u0947 \u261d \u0924\u094b \u0909\u0928\u0915\u0947_\u0930\u0902\u0917 \u263a \u091c\u0930\u0942\u0930 \u0928\u093f\u0916\u0930_\u0906\u092f\u0947\u0902\u0917\u0947 \u0964\u0964 \ud83d\ude18\ud83d\udc6b");
        userFriendshipDataArrayList.add("A friend is someone who knows all about you and still loves you.");
        userFriendshipDataArrayList.add("\u0915\u093f\u0938\u0940 \u0928\u0947 \u092a\u0942\u091b\u093e \u0907\u0938 \u0926\u0941\u0928\u093f\u092f\u093e \u092e\u0947\u0902 \u0906\u092a\u0915\u093e \u0905\u092a\u0928\u093e \u0915\u094c\u0928 \u0939\u0948\u0902..,\u092e\u0948\u0902\u0928\u0947 \u0939\u0902\u0938\u0915\u0930 \u0915\u0939\u093e, \u091c\u094b \u092e\u0947\u0930\u093e Status \u092a\u095d \u0930\u0939\u093e \u0939\u0948");
        userFriendshipDataArrayList.add("Friend of friends\u2026! Heart of hearts..!");
        userFriendshipDataArrayList.add("\u0939\u092e \ud83d\udc66 \u0915\u0939\u093e\u0901_\u091c\u093e\u092f\u0947\u0902\u0917\u0947 \u2639 \u0924\u0941\u092e_\u091c\u0948\u0938\u0947 \ud83d\ude0c \u0926\u094b\u0938\u094d\u0924\u094b\u0902 \ud83d\udc6b \u0915\u094b \u091b\u094b\u0921\u093c\u0915\u0930, \ud83d\ude12*\u0924\u0941\u092e\u094d\u0939\u093e\u0930\u0947_\u092c\u093f\u0928 \ud83d\udc6b \u0926\u093f\u0928 \ud83c\udf07 \u0928\u0939\u0940\u0902_\u0917\u0941\u091c\u0930\u0924\u093e \u261d \u091c\u093f\u0928\u094d\u0926\u0917\u0940 \ud83c\udf0d \u0915\u094d\u092f\u093e \u0916\u093e\u0915_\u0917\u0941\u091c\u0930\u0947\u0917\u0940..\ud83d\udeac\ud83d\udeac\ud83d\ude0e");
        userFriendshipDataArrayList.add("True friends are hard to find harder to leave and impossible to forget.");
        userFriendshipDataArrayList.add("\u0938\u091a\u094d\u091a\u093e \u202a\u0926\u094b\u0938\u094d\u0924\u202c \u092e\u093f\u0932\u0928\u093e \u092c\u0939\u094b\u0924 \u0939\u0940 \u202a\u092e\u0941\u0936\u094d\u0915\u093f\u0932\u202c \u0939\u0948, \u092e\u0948\u0902 \u0916\u0941\u0926 \u202a\u0939\u0948\u0930\u093e\u0928\u202c \u0939\u0942\u0901 \u0915\u093f \u0924\u0941\u092e \u0932\u094b\u0917\u094b\u0902 \u0928\u0947 \u092e\u0941\u091d\u0947 \u202a\u0922\u0942\u0922\u093c\u202c \u0915\u0948\u0938\u0947 \u0932\u093f\u092f\u093e\u0964");
        userFriendshipDataArrayList.add("Good friends don't let you do stupid things... alone.");
        userFriendshipDataArrayList.add("\u0926\u094b\u0938\u094d\u0924\u0940 \u0939\u0930 \u091a\u0939\u0930\u0947 \u0915\u0940 \u092e\u0940\u0920\u0940 \u092e\u0941\u0938\u094d\u0915\u093e\u0928 \ud83d\ude0f \u0939\u094b\u0924\u0940 \u0939\u0948, \u0926\u094b\u0938\u094d\u0924\u0940 \u0939\u0940 \u0938\u0941\u0916 \u0926\u0941\u0916 \u0915\u0940 \ud83e\udd14 \u092a\u0939\u091a\u093e\u0928 \u0939\u094b\u0924\u0940 \u0939\u0948, \u0930\u0942\u0920 \ud83d\ude1e \u092d\u0940 \u0917\u0910 \u0939\u092e \u0924\u094b \u0926\u093f\u0932 \ud83d\udc93 \u092a\u0930 \u092e\u0924 \u0932\u0947\u0928\u093e, \u0915\u094d\u092f\u094b\u0915\u093f \u0926\u094b\u0938\u094d\u0924\u0940 \u091c\u0930\u093e \u0938\u0940 \u0928\u093e\u0926\u093e\u0928 \ud83d\ude44 \u0939\u094b\u0924\u0940 \u0939\u0948\u2026!!!");
        userFriendshipDataArrayList.add("I'm so very glad that I have a friend like you. Super glad that you're always them for me. And I'm oh-so-lucky to have grown close to you. You're my bestie!");
        userFriendshipDataArrayList.add("\u0935\u094b \u0926\u093f\u0932 \ud83d\udc93 \u0915\u094d\u092f\u093e \u091c\u094b \u092e\u093f\u0932\u0928\u0947 \u0915\u0940 \u0926\u0941\u0906 \u0928 \u0915\u0930\u0947, \u0924\u0941\u092e\u094d\u0939\u0947\u0902 \u092d\u0941\u0932\u0915\u0930 \ud83d\ude1e \u091c\u093f\u090a \u092f\u0939 \u0916\u0941\u0926\u093e \u0928 \u0915\u0930\u0947, \u0930\u0939\u0947 \u0924\u0947\u0930\u0940 \u0926\u094b\u0938\u094d\u0924\u0940 \u092e\u0947\u0930\u0940 \u091c\u093f\u0928\u094d\u0926\u0917\u093e\u0928\u0940 \ud83e\udd17 \u092c\u0928\u0915\u0930, \u092f\u0939 \u092c\u093e\u0924 \u0914\u0930 \u0939\u0948 \u091c\u093f\u0928\u094d\u0926\u0917\u0940 \u0935\u092b\u093e \ud83d\ude1f \u0928 \u0915\u0930\u0947\u0964");
        userFriendshipDataArrayList.add("A friend is someone knows all about you and still...loves you..!");
        userFriendshipDataArrayList.add("\u0926\u094b\u0938\u094d\u0924 \u0915\u094b \u0926\u094b\u0938\u094d\u0924 \u0915\u093e \u0907\u0936\u093e\u0930\u093e \ud83d\ude44 \u092f\u093e\u0926 \u0930\u0939\u0947\u0924\u093e \u0939\u0947, \u0939\u0930 \u0926\u094b\u0938\u094d\u0924 \u0915\u094b \u0905\u092a\u0928\u093e \u0926\u094b\u0938\u094d\u0924\u093e\u0928\u093e \ud83e\udd3c \u092f\u093e\u0926 \u0930\u0939\u0947\u0924\u093e \u0939\u0947, \u0915\u0941\u091b \u092a\u0932 \u0938\u091a\u094d\u091a\u0947 \u0926\u094b\u0938\u094d\u0924 \ud83d\udc6c \u0915\u0947 \u0938\u093e\u0925 \u0924\u094b \u0917\u0941\u091c\u093e\u0930\u094b, \u0935\u094b \u0905\u092b\u093c\u0938\u093e\u0928\u093e \u092e\u094c\u0924 \u0924\u0915 \ud83d\ude07 \u092f\u093e\u0926 \u0930\u0939\u0947\u0924\u093e \u0939\u0947");
        userFriendshipDataArrayList.add("Friendship isn't a big thing It's a million little things.");
        userFriendshipDataArrayList.add("\u0926\u094b\u0938\u094d\u0924\u0940 \ud83e\udd3c \u0905\u091a\u094d\u091b\u0940 \u0939\u094b \u0924\u094b \u0930\u0902\u095a \u0932\u093e\u0924\u0940 \u0939\u0948, \u0926\u094b\u0938\u094d\u0924\u0940 \u0917\u0939\u0930\u0940 \ud83d\udc6c \u0939\u094b \u0924\u094b \u0938\u092c\u0915\u094b \u092d\u093e\u0924\u0940 \u0939\u0948, \u0926\u094b\u0938\u094d\u0924\u0940 \u0928\u093e\u0926\u093e\u0928 \u0939\u094b \u0924\u094b \u091f\u0942\u091f \ud83e\udd14 \u091c\u093e\u0924\u0940 \u0939\u0948, \u092a\u0930 \u0905\u0917\u0930 \u0926\u094b\u0938\u094d\u0924\u0940 \u0905\u092a\u0928\u0947 \u091c\u0948\u0938\u0940 \u0939\u094b \u0924\u094b \u0907\u0924\u093f\u0939\u093e\u0938 \ud83d\udc6c \u092c\u0928\u093e\u0924\u0940 \u0939\u0948\u0964");
        userFriendshipDataArrayList.add("Hard times will always reveal true friends.");
        userFriendshipDataArrayList.add("\u0924\u0947\u0930\u0940 \u0926\u094b\u0938\u094d\u0924\u0940 \u0915\u0940 \ud83e\udd17 \u0906\u0926\u0924 \u0938\u0940 \u092a\u0921\u093c \u0917\u092f\u0940 \u0939\u0948 \u092e\u0941\u091d\u0947, \u0915\u0941\u091b \u0926\u0947\u0930 \u0924\u0947\u0930\u0947 \u0938\u093e\u0925 \ud83e\udd3c \u091a\u0932\u0928\u093e \u092c\u093e\u0915\u0940 \u0939\u0948, \u0936\u092e\u0938\u093e\u0928 \u092e\u0948\u0902 \u091c\u0932\u0924\u093e \u091b\u094b\u0921\u093c \u0915\u0930\ud83d\udeb6\u092e\u0924 \u091c\u093e\u0928\u093e, \u0935\u0930\u0928\u093e \u0930\u0942\u0939 \u0915\u0939\u0947\u0917\u0940 \u0915\u093f \u0930\u0941\u0915 \ud83d\udd90\ufe0f \u091c\u093e, \u0905\u092d\u0940 \u0924\u0947\u0930\u0947 \u092f\u093e\u0930 \u0915\u093e \u0932 \u091c\u0932\u0928\u093e \ud83d\udd25 \u092c\u093e\u0915\u0940 \u0939\u0948\u0964");
        userFriendshipDataArrayList.add("You can\u2019t be best friends without insulting each other constantly.");
        userFriendshipDataArrayList.add("\u0939\u092e \u0935\u0915\u094d\u0924 \u0917\u0941\u091c\u093e\u0930\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0926\u094b\u0938\u094d\u0924\u094b\u0902 \ud83d\udc6c \u0915\u094b \u0928\u0939\u0940 \u0930\u0916\u0924\u0947, \u0926\u094b\u0938\u094d\u0924\u094b\u0902 \u0915\u0947 \u0938\u093e\u0925 \u0930\u0939\u0928\u0947 \ud83e\udd3c \u0915\u0947 \u0932\u093f\u090f \u0935\u0915\u094d\u0924 \u0930\u0916\u0924\u0947 \u0939\u0948.");
        userFriendshipDataArrayList.add("Friends that dont accept you for who you are, are not really your friends.Your True friend will never try to change you.");
        userFriendshipDataArrayList.add("\u0915\u093f\u0938\u0940 \u0930\u094b\u095b \u092f\u093e\u0926 \u0928 \u0915\u0930 \u092a\u093e\u090a\u0902 \u0924\u094b \u0916\u0941\u0926\u0917\u0930\u094d\u095b \ud83d\ude12 \u0928 \u0938\u092e\u091d \u0932\u0947\u0928\u093e \u0926\u094b\u0938\u094d\u0924\u094b\u0902, \ud83d\udc6c \u0926\u0930\u0938\u0932 \u091b\u094b\u091f\u0940 \u0938\u0940 \u0907\u0938 \u0909\u092e\u094d\u0930 \u092e\u0947\u0902 \u092a\u0930\u0947\u0936\u093e\u0928\u093f\u092f\u093e \ud83d\ude1e \u092c\u0939\u0941\u0924 \u0939\u0948\u0902, \u092e\u0948\u0902 \u092d\u0942\u0932\u093e \u0928\u0939\u0940\u0902 \u0939\u0942\u0901 \u0915\u093f\u0938\u0940 \u0915\u094b \u092e\u0947\u0930\u0947 \u092c\u0939\u0941\u0924 \u0905\u091a\u094d\u091b\u0947 \u0926\u094b\u0938\u094d\u0924 \ud83d\ude0f \u0939\u0948\u0902 \u095b\u092e\u093e\u0928\u0947 \u092e\u0947\u0902, \u092c\u0938 \u0925\u094b\u095c\u0940 \u095b\u093f\u0928\u094d\u0926\u0917\u0940 \u0909\u0932\u091d \u092a\u095c\u0940 \u0939\u0948 \u0926\u094b \u0935\u0958\u094d\u0924 \u23f2\ufe0f \u0915\u0940 \u0930\u094b\u091f\u0940 \u0915\u092e\u093e\u0928\u0947 \u092e\u0947\u0902\u0964");
        userFriendshipDataArrayList.add("To have a friend you need to be a friend.");
        userFriendshipDataArrayList.add("\u0932\u094b\u0917 \u0930\u0942\u092a \u0926\u0947\u0916\u0924\u0947 \u0939\u0948, \u0939\u092e \u0926\u093f\u0932 \ud83d\udc93 \u0926\u0947\u0916\u0924\u0947 \u0939\u0948, \u0932\u094b\u0917 \u0938\u092a\u0928\u0947 \u0926\u0947\u0916\u0924\u0947 \u0939\u0948 \u0939\u092e \ud83d\ude0f \u0939\u0915\u093c\u0940\u0915\u0924 \u0926\u0947\u0916\u0924\u0947 \u0939\u0948, \u0932\u094b\u0917 \u0926\u0941\u0928\u093f\u092f\u093e \u092e\u0947 \u0926\u094b\u0938\u094d\u0924 \ud83e\udd3c \u0926\u0947\u0916\u0924\u0947 \u0939\u0948, \u0939\u092e \u0926\u094b\u0938\u094d\u0924\u094b \u092e\u0947 \u0926\u0941\u0928\u093f\u092f\u093e \ud83c\udf0d \u0926\u0947\u0916\u0924\u0947 \u0939\u0948.");
        userFriendshipDataArrayList.add("Best friends can see the difference between your fake smile and the real one..!!");
        userFriendshipDataArrayList.add("\u0932\u094b\u0917 \u092a\u0942\u091b\u0924\u0947 \u0939\u0948\u0902 \u0907\u0924\u0928\u0947 \ud83d\ude1e \u0917\u092e \u092e\u0947\u0902 \u092d\u0940 \u0916\u0941\u0936 \ud83d\ude07 \u0915\u094d\u092f\u0941\u0901 \u0939\u094b.. \u092e\u0948\u0928\u0947 \u0915\u0939\u093e \u0926\u0941\u0928\u093f\u092f\u093e \ud83c\udf0d \u0938\u093e\u0925 \u0926\u0947 \u0928 \u0926\u0947 \u092e\u0947\u0930\u093e \u0926\u094b\u0938\u094d\u0924 \ud83e\udd3c \u0924\u094b \u0938\u093e\u0925 \u0939\u0948\u0902");
        userFriendshipDataArrayList.add("My best friend is the one who brings out the best in me.");
        userFriendshipDataArrayList.add("\u092e\u0947\u0930\u0947 \u0932\u093f\u090f \u092e\u0947\u0930\u0940 \u091c\u093e\u0928 \u0939\u0948 \u2018\u0924\u0947\u0930\u0940 \ud83d\udc6c \u0926\u094b\u0938\u094d\u0924\u0940, \u091c\u093c\u093f\u0928\u094d\u0926\u0917\u0940 \u0915\u093e \u0939\u0930 \u0905\u0930\u092e\u093e\u0928 \u0939\u0948 \u2018\u0924\u0947\u0930\u0940 \ud83e\udd3c \u0926\u094b\u0938\u094d\u0924\u0940, \u0928\u093e \u0915\u094b\u0908 \u0917\u093f\u0932\u093e, \u0928\u093e \u0915\u094b\u0908 \ud83d\ude0f \u0936\u093f\u0915\u0935\u093e \u0939\u0948 \u0915\u093f\u0938\u0940 \u0938\u0947, \u092e\u0941\u091d\u092a\u0930 \u0916\u0941\u0926\u093e \u0915\u093e \u090f\u0939\u0938\u093e\u0928 \u0939\u0948 \u0924\u0947\u0930\u0940 \ud83d\udc68\u200d\u2764\ufe0f\u200d\ud83d\udc68 \u0926\u094b\u0938\u094d\u0924\u0940\u0964.");
        userFriendshipDataArrayList.add("Best Friends are like four leaf clovers. Hard to find but lucky to have.");
        userFriendshipDataArrayList.add("\u091c\u094b \u0906\u0938\u093e\u0928\u0940 \u0938\u0947 \u092e\u093f\u0932\u0947 \u0935\u094b \u0939\u0948 \ud83d\ude1e \u0927\u094b\u0916\u093e, \u091c\u094b \u092e\u0941\u0936\u094d\u0915\u093f\u0932 \u0938\u0947 \u092e\u093f\u0932\u0947 \u0935\u094b \u0939\u0948 \ud83d\ude0f \u0907\u091c\u094d\u091c\u0924, \u091c\u094b \u0926\u093f\u0932 \u0938\u0947 \u092e\u093f\u0932\u0947 \u0935\u094b \u0939\u0948 \u092a\u094d\u092f\u093e\u0930 \ud83d\udc8f \u0914\u0930 \u091c\u094b \u0928\u0938\u0940\u092c \u0938\u0947 \u092e\u093f\u0932\u0947 \u0935\u094b \u0939\u0948 \ud83d\udc6c\u0926\u094b\u0938\u094d\u0924");
        userFriendshipDataArrayList.add("Cut of FAKE people for real reasons, not real people for FAKE reasons.");
        userFriendshipDataArrayList.add("\u091c\u092c \u0926\u094b\u0938\u094d\u0924 \u092a\u094d\u0930\u0917\u0924\u093f \u0915\u0930\u0947 \u0924\u094b \ud83e\udd17 \u0917\u0930\u094d\u0935 \u0938\u0947 \u0915\u0939\u0928\u093e, \u0935\u094b \u092e\u0947\u0930\u093e \u0926\u094b\u0938\u094d\u0924 \u0939\u0948, \u0914\u0930 \u091c\u092c \u0935\u094b \u092e\u0941\u0936\u094d\u0915\u093f\u0932 \ud83d\ude14 \u092e\u0947\u0902 \u0939\u094b, \u0924\u094b \u0917\u0930\u094d\u0935 \u0938\u0947 \u0915\u0939\u0928\u093e, \u092e\u0948 \u0909\u0938\u0915\u093e \ud83d\udc6c \u0926\u094b\u0938\u094d\u0924 \u0939\u0941\u0901");
        userFriendshipDataArrayList.add("In LIFE we never lose friends. We only learn who the true ones are.");
        userFriendshipDataArrayList.add("\u0936\u093e\u092f\u0926 \ud83e\udd14 \u092b\u093f\u0930 \u0935\u094b \u0924\u0958\u0926\u0940\u0930 \u092e\u093f\u0932 \u091c\u093e\u090f, \u091c\u0940\u0935\u0928 \u0915\u0947 \u0935\u094b \u0939\u0901\u0938\u0940 \ud83d\ude07 \u092a\u0932 \u092e\u093f\u0932 \u091c\u093e\u090f, \u091a\u0932 \u092b\u093f\u0930\u0938\u0947 \u092c\u0948\u0920\u0947 \u0915\u094d\u0932\u093e\u0938 \u0915\u0940 \u0935\u094b \u0932\u093e\u0938\u094d\u091f \ud83d\udc6c \u092c\u0947\u0902\u091a \u092a\u0947, \u0936\u093e\u092f\u0926 \u0935\u093e\u092a\u0938 \u0935\u094b \u092a\u0941\u0930\u093e\u0928\u0947 \u0926\u094b\u0938\u094d\u0924 \ud83e\udd3c \u092e\u093f\u0932 \u091c\u093e\u090f");
        userFriendshipDataArrayList.add("Friends are like doors, they open to let you in.");
        userFriendshipDataArrayList.add("\u095b\u093f\u0928\u094d\u0926\u0917\u0940 \u0932\u0939\u0930 \u0925\u0940 \ud83e\udd17 \u0906\u092a \u0938\u093e\u0939\u093f\u0932 \u0939\u0941\u090f, \u0928\u093e \u091c\u093e\u0928\u0947 \u0915\u0948\u0938\u0947 \u0939\u092e \u0906\u092a\u0915\u0940 \u0926\u094b\u0938\u094d\u0924\u0940 \ud83d\udc6c \u0915\u0947 \u0915\u093e\u092c\u093f\u0932 \u0939\u0941\u090f, \u0928\u093e \u092d\u0942\u0932\u0947\u0902\u0917\u0947 \u0939\u092e \u0909\u0938 \u0939\u0938\u0940\u0902 \ud83d\ude07 \u092a\u0932 \u0915\u094b, \u091c\u092c \u0906\u092a \u0939\u092e\u093e\u0930\u0940 \u091b\u094b\u091f\u0940 \u0938\u0940 \u095b\u093f\u0928\u094d\u0926\u0917\u0940 \u092e\u0947\u0902 \ud83d\udc68\u200d\u2764\ufe0f\u200d\ud83d\udc68 \u0936\u093e\u092e\u093f\u0932 \u0939\u0941\u090f\u0964.");
        userFriendshipDataArrayList.add("Friends buy you lunch. Best friends eat your lunch.");
        userFriendshipDataArrayList.add("True Friends are the ones who have nice things to say about you behind your back...");
        userFriendshipDataArrayList.add("Friends are forever, until they get in a relationship.");
        userFriendshipDataArrayList.add("In life there are Friends Good Friends great Friends best Friends but you are my FOREVER friend.");
        userFriendshipDataArrayList.add("Best friends are people who make your problems their problems. Just so you don't have to go through them alone.");
        userFriendshipDataArrayList.add("A ring is round & has no end, that\u2019s how long I\u2019ll be your friend.");
        userFriendshipDataArrayList.add("Nothing makes you happier than your friend\u2019s failure.");
        userFriendshipDataArrayList.add("Friendship isn't about whom you have known the longest... It's about who came and never left your side...");
        userFriendshipDataArrayList.add("Respect people who find time for you in their busy schedule But LOVE people who never look at their schedule when you need them.");
        userFriendshipDataArrayList.add("When you meet someone who makes you laugh for hours about the stupidest things, you know you're found your best friend.");
        userFriendshipDataArrayList.add("A single rose can be your garden\u2026 a single friend, your world.");
        userFriendshipDataArrayList.add("A friend is one who believes in you when you have CEASED to BELIEVE in yourself.");
        userFriendshipDataArrayList.add("Sometimes all you need is a friend.");
        userFriendshipDataArrayList.add("Best friends are people who makes your problems their problems, just so you don't have to go through them alone.");
        userFriendshipDataArrayList.add("Just because you stopped calling me your friend, doesn\u2019t mean I stopped calling you mine.");
        userFriendshipDataArrayList.add("Fake friends are around when they think you're cool True friends are around even when they think you're fool.");
        userFriendshipDataArrayList.add("Family over friends, because real friends are family. ");
        userFriendshipDataArrayList.add("Dear best friend I don't know what I would do without you. Even though we fight but I'll always be there for you.");
        userFriendshipDataArrayList.add("When you fully trust a person without any doubt; you'll Finally Get One Of Two Results. A PERSON FOR LIFE. OR A LESSON FOR LIFE.");
        userFriendshipDataArrayList.add("Remember when someone walks away for you, it's not the end of your story. It's the end of their character's role in your story.");
        userFriendshipDataArrayList.add("I'd rather have honest enemies than fake friends.");
        userFriendshipDataArrayList.add("Sometimes People Don't Notice The Things We Do For Them Until We Stop Doing Them.");
        userFriendshipDataArrayList.add("Friends are like stars You don't always see them but you know they are there.");
        userFriendshipDataArrayList.add("A true friend is someone who is there for you when he\u2019d rather be anywhere else.");
        userFriendshipDataArrayList.add("Take out \u2018N\u2019 out of FRIEND, and you are cooked!");
        userFriendshipDataArrayList.add("Friends will come and friends will go. But true friends stick on forever.");
        userFriendshipDataArrayList.add("That\u2019s so sweet when couples act like bestfriends and bestfriends act like couples.");
        userFriendshipDataArrayList.add("Instead of judging people by their past, stand by them and help repair their future.");


        // The list view is looked up by the layout id frdqut; if the inflated layout has no view
        // with that id, the call below on it throws a NullPointerException.
        final RecyclerView mRecyclerView = findViewById(R.id.frdqut);

        // The adapter gets this activity as its context, together with the list filled above,
        // which is built once and not changed later in this method.
        final FriendshipAdapter mRecyclerViewAdapter = new FriendshipAdapter(DFriendShayri_Activity.this,
                userFriendshipDataArrayList);

        // Tells the RecyclerView that changes in adapter content do not change its own size, so it
        // can skip re-measuring itself when items change; this holds because the list is filled
        // before the adapter is attached and never touched again here.
        mRecyclerView.setHasFixedSize(true);

        // Vertical orientation with reverseLayout false, so the first added entry appears at the
        // top and the items run down the screen in insertion order.
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(DFriendShayri_Activity.this,
                RecyclerView.VERTICAL, false);
        // The layout manager is set before the adapter; the RecyclerView lays out nothing until
        // both are present.
        mRecyclerView.setLayoutManager(mLayoutManager);
        // Attaching the adapter triggers the first layout pass, which asks the adapter for the
        // item count and binds the visible rows.
        mRecyclerView.setAdapter(mRecyclerViewAdapter);

        // The back arrow comes from the layout id dBack; it must exist in the layout or
        // setOnClickListener below throws.
        backButton = findViewById(R.id.dBack);
        // An anonymous listener holds a reference to this activity for as long as the view holds
        // the listener.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the arrow tap through the overridden onBackPressed, so the arrow and the
                // system back key take the same dispatcher path.
                onBackPressed();
            }
        });

        // The container is looked up before the posted task is queued, so the field is already set
        // when loadBannerAd reads it.
        adContainer = findViewById(R.id.ad_view_container);
        // Post so the container is laid out before its width is read.
        adContainer.post(new Runnable() {
            @Override
            public void run() {
                // loadBannerAd is static, so the activity is passed in explicitly; the method
                // writes the adView field and reads adContainer through this parameter.
                loadBannerAd(DFriendShayri_Activity.this);
            }
        });

    }

    /**
     * Called each time the screen returns to the foreground; on the first pass adView may still be
     * null because the banner is created in a posted task.
     */
    @Override
    public void onResume() {
        // Null check for the window before the posted banner task has run.
        if (adView != null) {
            // Lets the banner resume its work after an earlier pause.
            adView.resume();
        }
        // The banner is resumed before the superclass call; onPause mirrors this by pausing the
        // banner before super.onPause.
        super.onResume();
    }

    /**
     * super.onBackPressed is not called here. Both the system back key and the back arrow go only
     * through the back-press dispatcher.
     */
    @Override
    public void onBackPressed() {

        // Dispatches to registered back callbacks; when none handle it, the dispatcher falls back
        // to the activity's default back behaviour, which finishes the screen.
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Builds a new banner for the given activity and starts loading it. Precondition:
     * activity.adContainer is non-null, and ideally laid out, so its width is known. The order
     * matters: the view is created, given its unit id, placed in the container, sized, and only
     * then asked to load, since the size and unit id must be set before loadAd.
     */
    public static void loadBannerAd(DFriendShayri_Activity activity) {
        // A new AdView replaces whatever adView held before, and the field now points at the new
        // banner, which the lifecycle hooks act on.
        activity.adView = new AdView(activity);
        // The ad unit id comes from the string resource admob_banner_ads; it must be set before
        // loadAd is called.
        activity.adView.setAdUnitId(activity.getString(R.string.admob_banner_ads));
        // Clears the container first, so that a repeated call leaves only one banner inside it
        // instead of stacking views.
        activity.adContainer.removeAllViews();
        // The banner joins the view tree here, before its size is computed, so it is already in
        // the container when the load begins.
        activity.adContainer.addView(activity.adView);


        // The default display's metrics give both the screen width in pixels and the density used
        // to convert pixels to dp below.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // Density is pixels per dp; for example, a value of 2.75 means each dp covers 2.75
        // physical pixels.
        float density    = outMetrics.density;
        // Container width in pixels; it reads 0 if the container has not been laid out yet, which
        // is why the call is posted from onCreate.
        float adWidthPixels = activity.adContainer.getWidth();

        // If the container still has no width, the full screen width in pixels is used so the ad
        // still receives a usable size.
        if (adWidthPixels == 0) {
            // Falling back to the screen width assumes the container spans the screen; a narrower
            // container would then receive a banner sized wider than itself.
            adWidthPixels = outMetrics.widthPixels;
        }

        // Converts pixels to whole dp, truncating toward zero; for example, 1080 px at density
        // 2.75 gives 392.7, cast to 392 dp.
        int adWidth = (int) (adWidthPixels / density);

        // Asks the Google Mobile Ads SDK for an anchored adaptive banner size that fits the given
        // dp width in the current orientation; the SDK chooses the matching height.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth) ;
        // The size must be set before loadAd; a banner with no size cannot load.
        activity.adView.setAdSize(adSize);

        // Start loading the ad.
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // loadAd starts an asynchronous request and returns at once; the ad fills the view later,
        // on the main thread.
        activity.adView.loadAd(adRequest);

        // Ad events from this banner go to a FriendShayriAdController built with this activity,
        // which therefore holds a reference to the screen.
        activity.adView.setAdListener(new FriendShayriAdController(activity));
    }

    /**
     * Runs whenever the screen leaves the foreground, before onStop.
     */
    @Override
    public void onPause() {
        // The same null guard as onResume, for a pause that comes before the posted banner task
        // has run.
        if (adView != null) {
            // Pauses the banner's work while the screen is not in the foreground.
            adView.pause();
        }
        // The superclass call comes after the banner pause, the reverse of the order used in
        // onResume.
        super.onPause();
    }

    /** Called before the activity is destroyed. */
    @Override
    public void onDestroy() {
        // destroy releases the banner's resources; after this the AdView must not be used again,
        // and a re-created activity builds a new one through loadBannerAd.
        if (adView != null) {
            adView.destroy();
        }
        // The superclass teardown runs last, after the banner has been destroyed.
        super.onDestroy();
    }
}
