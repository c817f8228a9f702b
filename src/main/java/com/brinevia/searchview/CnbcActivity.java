/*
 * Loads one fixed news page into a WebView so the user can browse it without leaving the app.
 * onCreate finds the three views and wires the button to MainActivity. It then configures the
 * WebView, starts the load and attaches a client whose start and finish callbacks toggle the
 * progress bar and the screen title. onBackPressed later reuses the same WebView field to step
 * back through the pages visited since then.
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

/**
 * Shows one fixed news site in a WebView. ListViewAdapter opens it for the "CNBC" entry.
 */
public class CnbcActivity extends AppCompatActivity {
    /**
     * Kept as a field because onBackPressed reads its history long after onCreate has returned.
     */
    private WebView webViewCnbc;
    private ProgressBar progressBarCnbc;
    private Button buttonCnbc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cnbc);

        // Each id must exist in activity_cnbc, or the lookup yields null and the first call on
        // that view throws.
        webViewCnbc = findViewById(R.id.webViewCnbc);
        progressBarCnbc = findViewById(R.id.progress_cnbc);
        buttonCnbc = findViewById(R.id.btn_cnbc);

        // No intent flags are set, so MainActivity is pushed on top and this screen stays on the
        // back stack.
        buttonCnbc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CnbcActivity.this, MainActivity.class);
                startActivity(intent);
            }
        });

        webViewCnbc.getSettings().setLoadsImagesAutomatically(true);
        // JavaScript is off by default in a WebView, so it is turned on here to let the site's
        // scripts run.
        webViewCnbc.getSettings().setJavaScriptEnabled(true);
        webViewCnbc.loadUrl("https://www.cnbc.com/");
        webViewCnbc.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

        // With a client set, followed links load in this WebView instead of a browser app. The
        // client also drives the progress bar and title.
        webViewCnbc.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // This runs for each page load, so following a link shows the bar again, not only
                // the first load.
                progressBarCnbc.setVisibility(View.VISIBLE);
                CnbcActivity.this.setTitle("Loading...");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBarCnbc.setVisibility(View.GONE);
                CnbcActivity.this.setTitle(view.getTitle());
            }
        });
    }

    /**
     * Back walks the WebView history first and closes the screen only at its start.
     */
    @Override
    public void onBackPressed() {
        // Example: after two followed links, two presses go back one page each and the third
        // closes this screen.
        if (webViewCnbc.canGoBack()) {
            webViewCnbc.goBack();
        }else {
            super.onBackPressed();
        }
    }
}
