/*
 * Shows a single fixed web page in a WebView that runs JavaScript and loads images automatically.
 * onCreate looks up the layout's WebView, progress bar and button, starts the page load and then
 * sets a WebViewClient. The client shows the progress bar and a placeholder title whenever a page
 * starts loading, and hides the bar and shows the page's title when loading finishes. A button
 * goes to MainActivity, and the back key first walks back through visited pages.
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

public class FranceActivity extends AppCompatActivity {
    private WebView webViewFrance;
    private ProgressBar progressBarFrance;
    private Button buttonFrance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_france);

        webViewFrance = findViewById(R.id.webViewFrance);
        progressBarFrance = findViewById(R.id.progress_france);
        buttonFrance = findViewById(R.id.btn_france);

        buttonFrance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(FranceActivity.this, MainActivity.class);
                startActivity(intent);
            }
        });

        webViewFrance.getSettings().setLoadsImagesAutomatically(true);
        webViewFrance.getSettings().setJavaScriptEnabled(true);
        webViewFrance.loadUrl("https://www.france24.com/en/");
        webViewFrance.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

        // The client keeps link navigation inside this WebView, and both callbacks fire again for
        // each later page, not just the first one.
        webViewFrance.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBarFrance.setVisibility(View.VISIBLE);
                FranceActivity.this.setTitle("Loading...");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBarFrance.setVisibility(View.GONE);
                // The page's own title overwrites the Loading... text set in onPageStarted.
                FranceActivity.this.setTitle(view.getTitle());
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (webViewFrance.canGoBack()) {
            webViewFrance.goBack();
        }else {
            super.onBackPressed();
        }
    }
}
