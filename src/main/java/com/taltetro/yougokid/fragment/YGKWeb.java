/*
 * Shows a web page in a WebView, with a progress bar until a page finishes loading and an error
 * message when offline. init reads the URL and title from the fragment arguments and uses the
 * views that initUI bound. A title equal to the sponsor string hides the favourite button.
 */
package com.taltetro.yougokid.fragment;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.taltetro.yougokid.R;
import com.taltetro.yougokid.util.ConnectivityReceiver;
import com.taltetro.yougokid.util.Util;

public class YGKWeb extends BaseFragment {
    private WebView mWebView;
    private TextView mTvError;
    private ProgressBar mPgWeb;

    FloatingActionButton floatingActionButton;

    @Override
    public int setFragmentLayout() {
        return R.layout.fragment_web;
    }

    @Override
    public void initUI(View mView) {

        mWebView = (WebView) mView.findViewById(R.id.web_view);
        mTvError = (TextView) mView.findViewById(R.id.error_web_view);
        mPgWeb = (ProgressBar) mView.findViewById(R.id.web_progress);
        floatingActionButton = (FloatingActionButton)mView.findViewById(R.id.main_fab_favourite);
    }

    @Override
    public void init() {
        Bundle bundle = getArguments();
        // The title is compared with the sponsor string resource; when there is no title, the
        // button keeps its visibility.
        if (bundle != null && bundle.getString("Title")!=null&&bundle.getString("Title").equals(getString(R.string.fragment_sponsor))){
            floatingActionButton.setVisibility(View.GONE);
        }
        // A missing bundle and a lost connection take the same path: the error text is shown, the
        // spinner is hidden and no page is loaded.
        if (bundle != null && ConnectivityReceiver.isConnected()) {
            loadWebURL(bundle.getString("web url"));
        } else {
            Util.changeVisibility(mTvError, true);
            Util.changeVisibility(mPgWeb, false);
            mTvError.setText(getActivity().getString(R.string.error_no_internet));
        }
    }

    @Override
    public void hideSoftKeyboard() {

    }

    private void loadWebURL(String URL) {

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, final String url) {

                // Returning true stops the WebView from handling link navigation itself, so
                // tapping a link inside the page does not navigate.
                return true;
            }

            @Override
            public void onLoadResource(WebView view, String url) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs after each page load; the progress bar is only hidden here and nothing in
                // this class shows it again.
                Util.changeVisibility(mPgWeb, false);
            }

        });

        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        mWebView.setScrollbarFadingEnabled(false);
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setAllowContentAccess(true);
        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setDatabaseEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        // This later call is the one that takes effect and replaces the true set above, while wide
        // viewport stays true.
        mWebView.getSettings().setLoadWithOverviewMode(false);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.loadUrl(URL);
    }

}
