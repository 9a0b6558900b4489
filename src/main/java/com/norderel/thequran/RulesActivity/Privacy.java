/*
 * Displays the bundled privacy.html page full screen in a WebView, running its JavaScript and
 * letting the reader pinch to zoom.
 */
package com.norderel.thequran.RulesActivity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.norderel.thequran.R;

public class Privacy extends AppCompatActivity {
    public WebView webview;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy);
        webview = findViewById(R.id.privacyWebID);
        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(true);
        // Turning the buttons off leaves gesture zoom working with no zoom controls overlaid on
        // the text.
        settings.setDisplayZoomControls(false);
        webview.loadUrl("file:///android_asset/privacy.html");

    }
}
