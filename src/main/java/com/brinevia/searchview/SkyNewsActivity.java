/*
 * Hosts a fixed website in a WebView, showing a ProgressBar and a loading title while each page
 * loads. onCreate inflates activity_sky_news and binds the button, WebView and ProgressBar fields.
 * The button starts MainActivity. The WebView gets image loading, JavaScript and overlay
 * scrollbars, loads its start page, and receives a client that updates the bar and title as pages
 * start and finish. onBackPressed reuses the same WebView field, so it depends on onCreate having
 * run first.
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

public class SkyNewsActivity extends AppCompatActivity {


    private Button buttonSky;


    private ProgressBar progressBarSky;

    private WebView webViewSky;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sky_news);

        buttonSky = findViewById(R.id.btn_sky);


        webViewSky = findViewById(R.id.webViewSky);


        progressBarSky = findViewById(R.id.progress_sky);


        // Navigation to MainActivity leaves this activity alive behind it, since finish is not
        // called.
        buttonSky.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(SkyNewsActivity.this, MainActivity.class);
                startActivity(intent);
            }
        });


        WebSettings webSettings = webViewSky.getSettings();
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webViewSky.loadUrl("https://www.skynews.com.au/");
        // INSIDE_OVERLAY draws the scrollbars over the page content, so they take no width away
        // from the page.
        webViewSky.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webViewSky.setWebViewClient(new WebViewClient() {
            public void onPageStarted(WebView view, String url,Bitmap favicon) {
                super.onPageStarted(view,url,favicon);
                progressBarSky.setVisibility(View.VISIBLE);
                setTitle("Loading...");
            }
            public void onPageFinished(WebView view,String url){
                super.onPageFinished(view,url);
                progressBarSky.setVisibility(View.GONE);
                setTitle(view.getTitle());
            }
        });



    }

    @Override
    public void onBackPressed() {
        // Back goes through the WebView's page history first and reaches the default behaviour
        // only on the first page.
        if(webViewSky.canGoBack()){
            webViewSky.goBack();
        }
        else
            super.onBackPressed();
    }
}
