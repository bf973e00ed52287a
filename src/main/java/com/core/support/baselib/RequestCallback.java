/*
 * The two outcomes of a config request; LoggerSync.loadConfig only ever calls onSuccessMessage.
 */
package com.core.support.baselib;

/**
 * Answer of a config request (LoggerSync.loadConfig).
 */
public interface RequestCallback {
    void onSuccessMessage();

    void onErrorMessage();
}
