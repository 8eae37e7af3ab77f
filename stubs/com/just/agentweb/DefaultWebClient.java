// Stand-in for com.just.agentweb.DefaultWebClient (AgentWeb is not served): only the policy enum
// BrowserActivity passes to the builder.
package com.just.agentweb;

public class DefaultWebClient {
    public enum OpenOtherPageWays {
        DISALLOW
    }
}
