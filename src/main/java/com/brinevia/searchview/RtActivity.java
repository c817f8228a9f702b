/*
 * Wraps one website in a WebView and keeps a ProgressBar and the action title in step with page
 * loads. The views are looked up by the ids webViewNbc, progress_nbc and btn_nbcn within
 * activity_rt. After the views are bound, the button is set to open MainActivity. The WebView is
 * then configured, pointed at its start page and given a client that reacts to load start and
 * finish. The back key is intercepted so that it navigates the WebView's history first.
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

public class RtActivity extends AppCompatActivity {



    private WebView webViewRt;

    private Button buttonRt;

    private ProgressBar progressBarRt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rt);

        webViewRt = findViewById(R.id.webViewNbc);

        progressBarRt = findViewById(R.id.progress_nbc);

        buttonRt = findViewById(R.id.btn_nbcn);

        // Creates a new MainActivity instance without closing this screen.
        buttonRt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(RtActivity.this, MainActivity.class);
                startActivity(intent);

            }
        });

        WebSettings webSettings = webViewRt.getSettings();
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webViewRt.loadUrl("https://www.rt.com/");
        webViewRt.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // On every load start the bar appears and the title reads a loading message. On finish,
        // both are replaced by the page's own title and a hidden bar.
        webViewRt.setWebViewClient(new WebViewClient() {
            public void onPageStarted(WebView view, String url,Bitmap favicon) {
                super.onPageStarted(view,url,favicon);
                progressBarRt.setVisibility(View.VISIBLE);
                setTitle("Loading...");
            }
            public void onPageFinished(WebView view,String url){
                super.onPageFinished(view,url);
                progressBarRt.setVisibility(View.GONE);
                setTitle(view.getTitle());
            }
        });


    }

    @Override
    public void onBackPressed() {
        // With browsing history, back returns to the previous page; otherwise the superclass
        // closes the screen as usual.
        if(webViewRt.canGoBack()){
            webViewRt.goBack();
        }
        else
            super.onBackPressed();
    }
}
