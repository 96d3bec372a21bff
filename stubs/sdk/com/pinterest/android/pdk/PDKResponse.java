// Stand-in for the Pinterest PDK's PDKResponse: the data of an answer and, for a new board, the board.
package com.pinterest.android.pdk;

public class PDKResponse {
    private final Object data;
    private final PDKBoard board;

    PDKResponse(Object data, PDKBoard board) {
        this.data = data;
        this.board = board;
    }

    public Object getData() {
        return data;
    }

    public PDKBoard getBoard() {
        return board;
    }
}
