/*
 * Adds and removes a named JavaScript message listener on a WebView through AndroidX WebKit;
 * removal first checks feature support, then calls the WebView provider directly.
 */
package com.iab.omid.library.applovin.utils;

import androidx.webkit.WebViewCompat;
import androidx.webkit.internal.WebViewFeatureInternal;
import androidx.webkit.internal.WebViewGlueCommunicator;

import android.webkit.WebView;


import java.util.Set;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public class i_2 {
  public void a(
      WebView webview,
      String jsObjectName,
      Set<String> allowedOriginRules,
      WebViewCompat.WebMessageListener listener) {
    WebViewCompat.addWebMessageListener(webview, jsObjectName, allowedOriginRules, listener);
  }

  public void a(WebView webview, String jsObjectName) {
    // Without web-message-listener support, removal throws UnsupportedOperationException before
    // the provider is touched.
    if (!WebViewFeatureInternal.WEB_MESSAGE_LISTENER.isSupportedByWebView()) {
      throw WebViewFeatureInternal.getUnsupportedOperationException();
    }
    ((WebViewProviderBoundaryInterface) WebViewGlueCommunicator.getFactory().createWebView(webview))
        .removeWebMessageListener(jsObjectName);
  }
}
