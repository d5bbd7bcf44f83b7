/*
 * Inflates activity_main and keeps a typed field for each view the app reaches by id, so each
 * lookup happens once. inflate builds the root, and the private constructor resolves every field
 * from it. MainActivity passes rootLayout to setContentView, and the tests read webView,
 * adContainer and the login views from the binding.
 */
package com.magnetjoy.partytown.tw.fb.databinding;

import android.view.LayoutInflater;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.login.widget.LoginButton;
import com.magnetjoy.partytown.tw.fb.R;

/**
 * The views of activity_main, looked up once by id.
 */
public final class ActivityMainBinding {

    public final FrameLayout rootLayout;
    public final FrameLayout splashLayout;
    public final ImageView logoImage;
    public final FrameLayout contentLayout;
    public final ImageView backgroundImage;
    public final LinearLayout loginLayout;
    public final LinearLayout loginControls;
    public final LoginButton loginButton;
    public final FrameLayout contentView;
    public final LinearLayout mainPanel;
    public final TextView nameText;
    public final ImageView profileImage;
    public final Button overlayButton;
    public final Button actionButton;
    public final LinearLayout controlPanel;
    public final Button qualityButton;
    public final TextView qualityText;
    public final LinearLayout slider;
    public final LinearLayout languageRow;
    public final Button languageButton;
    public final TextView languageText;
    public final FrameLayout overlayLayout;
    /**
     * Tests fetch the page's JsBridge from this view under the name ExternalInterface.
     */
    public final WebView webView;
    /**
     * Banners are added here. AdsTest expects it to hold one child after two showBannerAd calls
     * and none after hideBannerAd.
     */
    public final FrameLayout adContainer;

    /**
     * Each findViewById searches the inflated tree. An id absent from the layout leaves its field
     * null, and a view of another type fails with ClassCastException at that assignment.
     */
    private ActivityMainBinding(FrameLayout root) {
        rootLayout = root;
        splashLayout = root.findViewById(R.id.splashLayout);
        logoImage = root.findViewById(R.id.logoImage);
        contentLayout = root.findViewById(R.id.contentLayout);
        backgroundImage = root.findViewById(R.id.backgroundImage);
        loginLayout = root.findViewById(R.id.loginLayout);
        loginControls = root.findViewById(R.id.loginControls);
        loginButton = root.findViewById(R.id.loginButton);
        contentView = root.findViewById(R.id.contentView);
        mainPanel = root.findViewById(R.id.mainPanel);
        nameText = root.findViewById(R.id.nameText);
        profileImage = root.findViewById(R.id.profileImage);
        overlayButton = root.findViewById(R.id.overlayButton);
        actionButton = root.findViewById(R.id.actionButton);
        controlPanel = root.findViewById(R.id.controlPanel);
        qualityButton = root.findViewById(R.id.qualityButton);
        qualityText = root.findViewById(R.id.qualityText);
        slider = root.findViewById(R.id.slider);
        languageRow = root.findViewById(R.id.languageRow);
        languageButton = root.findViewById(R.id.languageButton);
        languageText = root.findViewById(R.id.languageText);
        overlayLayout = root.findViewById(R.id.overlayLayout);
        webView = root.findViewById(R.id.webView);
        adContainer = root.findViewById(R.id.adContainer);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // The layout's root must be a FrameLayout, or the cast throws. With no parent, the root's
        // own layout_ attributes are not applied at inflation; setContentView attaches the root
        // later.
        return new ActivityMainBinding((FrameLayout) inflater.inflate(R.layout.activity_main, null, false));
    }
}
