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
 * Shows one fixed news site in a WebView. ListViewAdapter opens it for the "Al Jazeera" entry.
 */
public class AjActivity extends AppCompatActivity {
    /**
     * Kept as a field because onBackPressed reads its history long after onCreate has returned.
     */
    private WebView webViewAj;
    private ProgressBar progressBarAj;
    private Button buttonAj;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aj);

        // Each id must exist in activity_aj, or the lookup yields null and the first call on that
        // view throws.
        webViewAj = findViewById(R.id.webViewAj);
        progressBarAj = findViewById(R.id.progress_aj);
        buttonAj = findViewById(R.id.btn_aj);

        // No intent flags are set, so MainActivity is pushed on top and this screen stays on the
        // back stack.
        buttonAj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AjActivity.this, MainActivity.class);
                startActivity(intent);
            }
        });

        webViewAj.getSettings().setLoadsImagesAutomatically(true);
        // JavaScript is off by default in a WebView, so it is turned on here to let the site's
        // scripts run.
        webViewAj.getSettings().setJavaScriptEnabled(true);
        webViewAj.loadUrl("https://www.aljazeera.com/");
        webViewAj.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

        // With a client set, followed links load in this WebView instead of a browser app. The
        // client also drives the progress bar and title.
        webViewAj.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // This runs for each page load, so following a link shows the bar again, not only
                // the first load.
                progressBarAj.setVisibility(View.VISIBLE);
                AjActivity.this.setTitle("Loading...");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBarAj.setVisibility(View.GONE);
                AjActivity.this.setTitle(view.getTitle());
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
        if (webViewAj.canGoBack()) {
            webViewAj.goBack();
        }else {
            super.onBackPressed();
        }
    }
}
