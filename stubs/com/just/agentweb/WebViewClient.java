// Stand-in for com.just.agentweb.WebViewClient (AgentWeb is not served): the android client itself.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
