// Stand-in for the Pinterest PDK's PDKBoard: a board created through the PDKClient stand-in.
package com.pinterest.android.pdk;

public class PDKBoard extends PDKModel {
    private final String name;
    private final String description;

    PDKBoard(String uid, String name, String description) {
        super(uid);
        this.name = name;
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
