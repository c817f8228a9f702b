/*
 * Presents one fixed web page in a WebView with JavaScript and automatic image loading enabled.
 * After the layout's WebView, progress bar and button are bound, the page load is started and a
 * WebViewClient is attached. On each page start the client shows the progress bar and a Loading...
 * title, and on finish it hides the bar and uses the page's title instead. A button opens
 * MainActivity, and the back key moves back through page history before it closes the screen.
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

public class FoxActivity extends AppCompatActivity {
    private WebView webViewFox;
    private ProgressBar progressBarFox;
    private Button buttonFox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fox);

        webViewFox = findViewById(R.id.webViewFox);
        progressBarFox = findViewById(R.id.progress_fox);
        buttonFox = findViewById(R.id.btn_fox);

        buttonFox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(FoxActivity.this, MainActivity.class);
                startActivity(intent);
            }
        });

        webViewFox.getSettings().setLoadsImagesAutomatically(true);
        webViewFox.getSettings().setJavaScriptEnabled(true);
        webViewFox.loadUrl("https://www.foxnews.com/");
        webViewFox.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

        // Setting a WebViewClient keeps followed links inside this WebView, and its two callbacks
        // run once for each page load.
        webViewFox.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBarFox.setVisibility(View.VISIBLE);
                FoxActivity.this.setTitle("Loading...");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBarFox.setVisibility(View.GONE);
                // The document's title replaces the placeholder set when the page started.
                FoxActivity.this.setTitle(view.getTitle());
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (webViewFox.canGoBack()) {
            webViewFox.goBack();
        }else {
            super.onBackPressed();
        }
    }
}
