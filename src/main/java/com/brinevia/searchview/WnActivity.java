/*
 * Displays one website in an embedded WebView and mirrors page loading in a ProgressBar and the
 * activity title. onCreate sets the activity_wn layout, finds the button, WebView and progress
 * bar, and makes the button start MainActivity. The WebView then enables images and JavaScript,
 * loads the start page and installs a WebViewClient. That client shows the bar on each page start
 * and hides it on finish, where the page's title becomes the screen title. The back key steps
 * through WebView history before leaving the activity.
 */
package com.brinevia.searchview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;

public class WnActivity extends AppCompatActivity {




    private Button buttonWn;
    private ProgressBar progressBarWn;

    private WebView webViewWn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wn);


        buttonWn = findViewById(R.id.btn_wn);

        webViewWn = findViewById(R.id.webViewWn);

        progressBarWn = findViewById(R.id.progress_wn);

        // Pressing the button launches MainActivity; this activity is not finished, so it remains
        // open.
        buttonWn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(WnActivity.this, MainActivity.class);
                startActivity(intent);

            }
        });

        WebSettings webSettings = webViewWn.getSettings();
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webViewWn.loadUrl("http://www.weathernationtv.com/");
        webViewWn.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webViewWn.setWebViewClient(new WebViewClient() {
            public void onPageStarted(WebView view, String url,Bitmap favicon) {
                super.onPageStarted(view,url,favicon);
                progressBarWn.setVisibility(View.VISIBLE);
                setTitle("Loading...");
            }
            // GONE removes the bar from layout, and the title changes from the loading text to the
            // page's title.
            public void onPageFinished(WebView view,String url){
                super.onPageFinished(view,url);
                progressBarWn.setVisibility(View.GONE);
                setTitle(view.getTitle());
            }
        });


    }

    @Override
    public void onBackPressed() {
        // Only when the WebView has no previous page does back fall through to the default
        // handling.
        if(webViewWn.canGoBack()){
            webViewWn.goBack();
        }
        else
            super.onBackPressed();
    }
}
