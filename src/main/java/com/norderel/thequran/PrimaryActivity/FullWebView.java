package com.norderel.thequran.PrimaryActivity;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.norderel.thequran.R;

public class FullWebView extends AppCompatActivity {
    public WebView webView ;
    //method that is called as soon as the activity is started
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_web_view);
        //pointing to the webView in our layout
        webView = findViewById(R.id.myWeb);
        //getting the webSettings to make webView more functional
        WebSettings webSettings = webView.getSettings();
        // JavaScript and file access are enabled for the bundled asset pages.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        Intent intent = getIntent();
        String path  =   intent.getStringExtra("file");
        //bundled asset page named by the "file" extra
        webView.loadUrl("file:///android_asset/"+path+".html");
        //keeps followed links inside this WebView
        webView.setWebViewClient(new WebViewClient());


    }
}
