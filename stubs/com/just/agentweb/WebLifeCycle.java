/* Stand-in for AgentWeb (com.just.agentweb.WebLifeCycle): passes the screen's pause, resume and destroy to the WebView. */
package com.just.agentweb;

public interface WebLifeCycle {
    void onPause();

    void onResume();

    void onDestroy();
}
