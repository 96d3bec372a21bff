/*
 * Callback that receives a finished task's id and its status code.
 */
package com.taltetro.yougokid.activity;

public interface OnTaskCompleted {
    void onTaskcompleted(int taskId, int statusCode);
}
