/*
 * Shows one fixed website in a WebView, with a ProgressBar and the activity title reflecting page
 * loads. onCreate inflates activity_zee, binds webViewZee, progressBarZee and buttonZee, and makes
 * the button open MainActivity. It then enables images and JavaScript, loads the start page and
 * attaches a WebViewClient. That client makes the bar visible with a loading title when a page
 * starts, and hides the bar and shows the page title when it finishes. Back navigates WebView
 * history before the default action.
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

public class ZeeActivity extends AppCompatActivity {

    private WebView webViewZee;

    private Button buttonZee;

    private ProgressBar progressBarZee;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zee);

        webViewZee = findViewById(R.id.webViewZee);

        progressBarZee = findViewById(R.id.progress_zee);

        buttonZee = findViewById(R.id.btn_zee);

        // This opens MainActivity over the current screen, which is left running because finish is
        // never called.
        buttonZee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(ZeeActivity.this, MainActivity.class);
                startActivity(intent);

            }
        });

        WebSettings webSettings = webViewZee.getSettings();
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webViewZee.loadUrl("https://zeenews.india.com/");
        webViewZee.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // The client keeps link navigation inside this WebView, and both callbacks run for every
        // page it loads.
        webViewZee.setWebViewClient(new WebViewClient() {
            public void onPageStarted(WebView view, String url,Bitmap favicon) {
                super.onPageStarted(view,url,favicon);
                progressBarZee.setVisibility(View.VISIBLE);
                setTitle("Loading...");
            }
            public void onPageFinished(WebView view,String url){
                super.onPageFinished(view,url);
                progressBarZee.setVisibility(View.GONE);
                setTitle(view.getTitle());
            }
        });
    }

    @Override
    public void onBackPressed() {
        // From the first page canGoBack is false, so back leaves the activity.
        if(webViewZee.canGoBack()){
            webViewZee.goBack();
        }
        else
            super.onBackPressed();
    }
}
