/*
 * Two callbacks that signal whether a Pinterest share succeeded or failed.
 */
package com.taltetro.yougokid.presenter;

public interface PinterestCallback {

    void pinterestShareSuccessful();

    void pinterestShareFailure();
}
