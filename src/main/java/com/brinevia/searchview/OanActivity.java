/*
 * Loads a single fixed site into a WebView and shows load progress through a ProgressBar and the
 * window title. onCreate fills the three view fields from activity_oan, and it must run before
 * onBackPressed can use webViewOan. The page load is requested first, and a WebViewClient is then
 * attached. Its onPageStarted shows the bar with a loading title, and its onPageFinished hides the
 * bar and copies in the page's title.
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

public class OanActivity extends AppCompatActivity {


    private Button buttonOan;


    private ProgressBar progressBarOan;

    private WebView webViewOan;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oan);


        buttonOan = findViewById(R.id.btn_oan);

        webViewOan = findViewById(R.id.webViewOan);
        progressBarOan = findViewById(R.id.progress_oan);

        buttonOan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(OanActivity.this, MainActivity.class);
                startActivity(intent);
            }
        });

        // These settings apply to this WebView only: images are fetched as pages load, and page
        // JavaScript is allowed to run.
        WebSettings webSettings = webViewOan.getSettings();
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webViewOan.loadUrl("https://www.oann.com/");
        webViewOan.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webViewOan.setWebViewClient(new WebViewClient() {
            public void onPageStarted(WebView view, String url,Bitmap favicon) {
                super.onPageStarted(view,url,favicon);
                progressBarOan.setVisibility(View.VISIBLE);
                setTitle("Loading...");
            }
            public void onPageFinished(WebView view,String url){
                super.onPageFinished(view,url);
                progressBarOan.setVisibility(View.GONE);
                setTitle(view.getTitle());
            }
        });


    }

    @Override
    public void onBackPressed() {
        // Back first steps through pages visited inside the WebView; only when there is no earlier
        // page does the activity take its default action.
        if(webViewOan.canGoBack()){
            webViewOan.goBack();
        }
        else
            super.onBackPressed();
    }
}
