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

public class RtActivity extends AppCompatActivity {



    private WebView webViewNbc;

    private Button buttonNbc;

    private ProgressBar progressBarNbc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rt);

        // These ids must exist in activity_rt; a null result would fail at setOnClickListener or
        // getSettings below.
        webViewNbc = findViewById(R.id.webViewNbc);

        progressBarNbc = findViewById(R.id.progress_nbc);

        buttonNbc = findViewById(R.id.btn_nbcn);

        buttonNbc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(RtActivity.this, MainActivity.class);
                // No flags are set, so MainActivity opens above this screen, which remains beneath
                // it.
                startActivity(intent);

            }
        });

        WebSettings webSettings = webViewNbc.getSettings();
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webViewNbc.loadUrl("https://www.rt.com/");
        webViewNbc.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // Keeping a client here makes links load in this WebView; onPageStarted and onPageFinished
        // pair up to toggle the bar and title.
        webViewNbc.setWebViewClient(new WebViewClient() {
            public void onPageStarted(WebView view, String url,Bitmap favicon) {
                super.onPageStarted(view,url,favicon);
                progressBarNbc.setVisibility(View.VISIBLE);
                setTitle("Loading...");
            }
            public void onPageFinished(WebView view,String url){
                super.onPageFinished(view,url);
                progressBarNbc.setVisibility(View.GONE);
                setTitle(view.getTitle());
            }
        });


    }

    @Override
    public void onBackPressed() {
        // goBack runs only when canGoBack is true; otherwise default back handling finishes the
        // activity.
        if(webViewNbc.canGoBack()){
            webViewNbc.goBack();
        }
        else
            super.onBackPressed();
    }
}
