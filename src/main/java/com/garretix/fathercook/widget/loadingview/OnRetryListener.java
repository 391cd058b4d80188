package com.garretix.fathercook.widget.loadingview;

/**
 * Called when the button of an empty, error or no-network state is tapped.
 */
public interface OnRetryListener {
    void onRetry();
}
