/*
 * Shows one fixed website inside an embedded WebView, with a progress bar and the activity title
 * following each page load. onCreate binds the three views from the layout and wires a button that
 * opens MainActivity. It then configures and loads the page, and attaches a client whose start and
 * finish callbacks toggle the bar and the title. onBackPressed walks the WebView's own history
 * before using the default back behaviour.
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

public class NileActivity extends AppCompatActivity {


    private Button buttonNile;


    private ProgressBar progressBarNile;

    private WebView webViewNile;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nile);


        buttonNile = findViewById(R.id.btn_nile);
        webViewNile = findViewById(R.id.webViewNile);
        progressBarNile = findViewById(R.id.progress_nile);

        // Opens MainActivity with an explicit intent; finish is never called, so this screen is
        // not closed by the tap.
        buttonNile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(NileActivity.this, MainActivity.class);
                startActivity(intent);

            }
        });

        WebSettings webSettings = webViewNile.getSettings();
        webSettings.setLoadsImagesAutomatically(true);
        // A WebView does not run JavaScript by default, so pages that depend on scripts work only
        // with this setting on.
        webSettings.setJavaScriptEnabled(true);
        webViewNile.loadUrl("http://www.nileinternational.net/en/");
        webViewNile.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webViewNile.setWebViewClient(new WebViewClient() {
            public void onPageStarted(WebView view, String url,Bitmap favicon) {
                super.onPageStarted(view,url,favicon);
                progressBarNile.setVisibility(View.VISIBLE);
                setTitle("Loading...");
            }
            public void onPageFinished(WebView view,String url){
                super.onPageFinished(view,url);
                progressBarNile.setVisibility(View.GONE);
                setTitle(view.getTitle());
            }
        });

    }

    @Override
    public void onBackPressed() {
        if(webViewNile.canGoBack()){
            webViewNile.goBack();
        }
        else
            super.onBackPressed();
    }
}
