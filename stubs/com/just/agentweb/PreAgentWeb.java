/* Stand-in for AgentWeb (com.just.agentweb.PreAgentWeb): the built AgentWeb before it loads a page. */
package com.just.agentweb;

public class PreAgentWeb {
    private final AgentWeb mAgentWeb;

    PreAgentWeb(AgentWeb agentWeb) {
        mAgentWeb = agentWeb;
    }

    public PreAgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        mAgentWeb.getWebCreator().getWebView().loadUrl(url);
        return mAgentWeb;
    }

    public AgentWeb get() {
        return mAgentWeb;
    }
}
