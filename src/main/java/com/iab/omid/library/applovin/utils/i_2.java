package com.iab.omid.library.applovin.utils;

import webfeature.WebFeatureGate;

import android.webkit.WebView;

import webmessaging.WebMessageHandler;
import webmessaging.WebViewMessaging;

import java.util.Set;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public class i_2 {
  /**
   * Passes all four arguments straight through; unlike the removal overload below, this method
   * makes no feature-support check of its own.
   */
  public void a(
      WebView webview,
      String jsObjectName,
      Set<String> allowedOriginRules,
      WebMessageHandler listener) {
    WebViewMessaging.addWebMessageListener(webview, jsObjectName, allowedOriginRules, listener);
  }

  public void a(WebView webview, String jsObjectName) {
    int state = WebViewMessaging.state;
    // The support check must come before the cast and call. When the feature is unsupported, the
    // method ends in the exception from WebFeatureGate.unsupported() instead.
    if (!WebFeatureGate.WEB_MESSAGE_LISTENER.isSupported()) {
      throw WebFeatureGate.unsupported();
    }
    ((WebViewProviderBoundaryInterface) WebViewMessaging.getProviderAdapter(webview).boundary)
        .removeWebMessageListener(jsObjectName);
  }
}
