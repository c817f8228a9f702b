/*
 * Loads a single fixed page into a WebView with scripts and images enabled, and reports loading
 * progress in the activity's own bar and title. onCreate wires the three layout views, begins the
 * load and then installs a WebViewClient. That client shows the progress bar with a placeholder
 * title when a page starts, then hides the bar and shows the document's title when it finishes. A
 * button jumps to MainActivity, and back presses go through the WebView's history first.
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

public class EuroActivity extends AppCompatActivity {
    private WebView webViewEuro;
    private ProgressBar progressBarEuro;
    private Button buttonEuro;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_euro);

        webViewEuro = findViewById(R.id.webViewEuro);
        progressBarEuro = findViewById(R.id.progress_euro);
        buttonEuro = findViewById(R.id.btn_euro);

        buttonEuro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(EuroActivity.this, MainActivity.class);
                startActivity(intent);
            }
        });

        webViewEuro.getSettings().setLoadsImagesAutomatically(true);
        webViewEuro.getSettings().setJavaScriptEnabled(true);
        webViewEuro.loadUrl("https://www.euronews.com/");
        webViewEuro.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

        // These callbacks fire for every page this WebView loads, including links followed later,
        // so the bar and title follow each navigation and not only the first load.
        webViewEuro.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBarEuro.setVisibility(View.VISIBLE);
                EuroActivity.this.setTitle("Loading...");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBarEuro.setVisibility(View.GONE);
                EuroActivity.this.setTitle(view.getTitle());
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The default back handling, which closes this screen, runs only when there is no earlier
        // page to return to.
        if (webViewEuro.canGoBack()) {
            webViewEuro.goBack();
        }else {
            super.onBackPressed();
        }
    }
}
