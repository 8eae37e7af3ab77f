// Stand-in for com.just.agentweb.WebChromeClient (AgentWeb is not served): the android client itself.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
