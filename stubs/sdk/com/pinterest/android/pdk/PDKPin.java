// Stand-in for the Pinterest PDK's PDKPin: a pin created through the PDKClient stand-in.
package com.pinterest.android.pdk;

/**
 * The PDK's PDKPin extends PDKModel; this one does not, so a pin here has no uid.
 */
public class PDKPin {
    private final String note;
    private final String boardId;
    private final String imageUrl;
    private final String link;

    PDKPin(String note, String boardId, String imageUrl, String link) {
        this.note = note;
        this.boardId = boardId;
        this.imageUrl = imageUrl;
        this.link = link;
    }

    public String getNote() {
        return note;
    }

    public String getBoardId() {
        return boardId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLink() {
        return link;
    }
}
