/*
 * Shows one fixed web page inside an embedded WebView with JavaScript and automatic image loading
 * switched on. onCreate binds the layout's WebView, progress bar and button, starts the load, and
 * installs a WebViewClient whose start and finish callbacks toggle the progress bar and swap the
 * screen title between a placeholder and the page's own title. The button opens MainActivity, and
 * the back key steps through the WebView's history before leaving the screen.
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

public class DwActivity extends AppCompatActivity {
    private WebView webViewDw;
    private ProgressBar progressBarDw;
    private Button buttonDw;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dw);

        webViewDw = findViewById(R.id.webViewDw);
        progressBarDw = findViewById(R.id.progress_dw);
        buttonDw = findViewById(R.id.btn_dw);

        // MainActivity is started without finishing this screen, so this screen stays on the back
        // stack beneath it.
        buttonDw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DwActivity.this, MainActivity.class);
                startActivity(intent);
            }
        });

        webViewDw.getSettings().setLoadsImagesAutomatically(true);
        webViewDw.getSettings().setJavaScriptEnabled(true);
        webViewDw.loadUrl("https://www.dw.com/en/top-stories/s-9097");
        webViewDw.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

        webViewDw.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBarDw.setVisibility(View.VISIBLE);
                DwActivity.this.setTitle("Loading...");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBarDw.setVisibility(View.GONE);
                DwActivity.this.setTitle(view.getTitle());
            }
        });
    }

    @Override
    public void onBackPressed() {
        // While the WebView has an earlier page, the back key only goes back one page; the default
        // handling, which closes the activity, runs once that history is empty.
        if (webViewDw.canGoBack()) {
            webViewDw.goBack();
        }else {
            super.onBackPressed();
        }
    }
}
