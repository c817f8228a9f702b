/*
 * Presents one website in a WebView that fills the activity_presstv layout, plus a button that
 * leads to MainActivity. Each time navigation begins, the client shows the progress bar and sets a
 * placeholder title. When a page finishes loading, the bar is set to GONE so it takes no layout
 * space, and the page title becomes the screen title. Pressing back moves backward through the
 * pages browsed in the WebView until none remain. After that, the activity handles back in the
 * normal way.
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

public class PresstvActivity extends AppCompatActivity {


    private Button buttonPresstv;
    
    private WebView webViewPt;
    
    private ProgressBar progressBarPt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_presstv);



        webViewPt = findViewById(R.id.webViewPt);
        progressBarPt = findViewById(R.id.progress_pt);
        buttonPresstv = findViewById(R.id.btn_presstv);

        // The tap adds a MainActivity screen; this activity keeps running beneath it rather than
        // finishing.
        buttonPresstv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(PresstvActivity.this, MainActivity.class);
                startActivity(intent);
            }
        });


        WebSettings webSettings = webViewPt.getSettings();
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webViewPt.loadUrl("https://www.presstv.com/");
        webViewPt.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // Callbacks fire for every navigation in this WebView, including links the user follows,
        // not only the first page.
        webViewPt.setWebViewClient(new WebViewClient() {
            public void onPageStarted(WebView view, String url,Bitmap favicon) {
                super.onPageStarted(view,url,favicon);
                progressBarPt.setVisibility(View.VISIBLE);
                setTitle("Loading...");
            }
            public void onPageFinished(WebView view,String url){
                super.onPageFinished(view,url);
                progressBarPt.setVisibility(View.GONE);
                setTitle(view.getTitle());
            }
        });




    }

    /**
     * canGoBack is false on the first page, so back leaves the activity only from there.
     */
    @Override
    public void onBackPressed() {
        if(webViewPt.canGoBack()){
            webViewPt.goBack();
        }
        else
            super.onBackPressed();
    }
}
