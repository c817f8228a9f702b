/*
 * Hosts one fixed web page in an embedded WebView, with scripts and image loading turned on.
 * onCreate binds the WebView, progress bar and button from the layout, starts loading the page and
 * registers a WebViewClient. That client makes the progress bar visible with a placeholder title
 * as each page begins, then hides the bar and shows the loaded page's title once it ends. The
 * button leads to MainActivity, and the back key uses the WebView's history before leaving.
 */
package com.brinevia.searchview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;

public class FoxBusinessActivity extends AppCompatActivity {
    private WebView webViewFoxbsn;
    private ProgressBar progressBarFoxbsn;
    private Button buttonFoxBusiness;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fox_business);

        webViewFoxbsn = findViewById(R.id.webViewFoxbsn);
        progressBarFoxbsn = findViewById(R.id.progress_foxbsn);
        buttonFoxBusiness = findViewById(R.id.btn_foxbusiness);

        // The new MainActivity is pushed on top of this one; this activity is not finished, so
        // pressing back from there returns here.
        buttonFoxBusiness.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(FoxBusinessActivity.this, MainActivity.class);
                startActivity(intent);
            }
        });

        webViewFoxbsn.getSettings().setLoadsImagesAutomatically(true);
        webViewFoxbsn.getSettings().setJavaScriptEnabled(true);
        webViewFoxbsn.loadUrl("https://www.foxbusiness.com/");
        webViewFoxbsn.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

        webViewFoxbsn.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBarFoxbsn.setVisibility(View.VISIBLE);
                FoxBusinessActivity.this.setTitle("Loading...");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBarFoxbsn.setVisibility(View.GONE);
                FoxBusinessActivity.this.setTitle(view.getTitle());
            }
        });
    }

    @Override
    public void onBackPressed() {
        // One back press moves one page back in the WebView; only when no earlier page exists does
        // the default behavior close this activity.
        if (webViewFoxbsn.canGoBack()) {
            webViewFoxbsn.goBack();
        }else {
            super.onBackPressed();
        }
    }
}
