/*
 * Opens one fixed web page in a WebView with JavaScript and automatic image loading enabled. The
 * layout's WebView, progress bar and button are bound first, then the load starts and a
 * WebViewClient is installed. That client shows the progress bar with a placeholder title each
 * time a page begins, and hides it, showing the document's title, each time a page completes. The
 * button opens MainActivity, and the back key steps back through page history before the screen
 * closes.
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

public class MsnbcActivity extends AppCompatActivity {
    private WebView webViewMsnbc;
    private ProgressBar progressBarMsnbc;
    private Button buttonMsnbc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msnbc);

        webViewMsnbc = findViewById(R.id.webViewMsnbc);
        progressBarMsnbc = findViewById(R.id.progress_msnbc);
        buttonMsnbc = findViewById(R.id.btn_msnbc);

        // MainActivity starts on top of this screen; finish is not called, so this screen remains
        // underneath on the back stack.
        buttonMsnbc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MsnbcActivity.this, MainActivity.class);
                startActivity(intent);
            }
        });

        webViewMsnbc.getSettings().setLoadsImagesAutomatically(true);
        webViewMsnbc.getSettings().setJavaScriptEnabled(true);
        webViewMsnbc.loadUrl("https://www.msnbc.com/");
        webViewMsnbc.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

        webViewMsnbc.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBarMsnbc.setVisibility(View.VISIBLE);
                MsnbcActivity.this.setTitle("Loading...");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBarMsnbc.setVisibility(View.GONE);
                MsnbcActivity.this.setTitle(view.getTitle());
            }
        });
    }

    @Override
    public void onBackPressed() {
        // With an earlier page available, back only navigates the WebView; the default handling
        // that closes the activity runs when history is empty.
        if (webViewMsnbc.canGoBack()) {
            webViewMsnbc.goBack();
        }else {
            super.onBackPressed();
        }
    }
}
