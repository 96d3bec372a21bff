// Stand-in for the Pinterest PDK's PDKModel: what boards and pins have in common, their id.
package com.pinterest.android.pdk;

public abstract class PDKModel {
    private final String uid;

    PDKModel(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}
