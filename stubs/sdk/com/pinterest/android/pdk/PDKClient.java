// Stand-in for the Pinterest PDK's PDKClient: every call succeeds at once, and the boards and pins
// created are kept in memory instead of being sent to Pinterest.
package com.pinterest.android.pdk;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class PDKClient {
    private static PDKClient instance;
    private final List<PDKBoard> boards = new ArrayList<>();
    private final List<PDKPin> pins = new ArrayList<>();

    private PDKClient() {
    }

    public static PDKClient configureInstance(Context context, String appId) {
        instance = new PDKClient();
        return instance;
    }

    /** The client of the last configureInstance call; null before it. */
    public static PDKClient getInstance() {
        return instance;
    }

    public void onConnect(Context context) {
    }

    /** Nothing to do: login has already answered. */
    public void onOauthResponse(int requestCode, int resultCode, Intent data) {
    }

    /** Logs in at once; the response data is the list of permissions granted. */
    public void login(Context context, List<String> permissions, PDKCallback callback) {
        // The real client sends the user to Pinterest to authorize before answering; here no
        // screen opens and every permission asked for is granted.
        callback.onSuccess(new PDKResponse(new ArrayList<>(permissions), null));
    }

    /** Creates a board with the next id ("1", "2", ...); the response carries it as data and board. */
    public void createBoard(String name, String description, PDKCallback callback) {
        PDKBoard board = new PDKBoard(String.valueOf(boards.size() + 1), name, description);
        boards.add(board);
        callback.onSuccess(new PDKResponse(board, board));
    }

    /** Creates a pin; the response carries it as data. */
    public void createPin(String note, String boardId, String imageUrl, String link, PDKCallback callback) {
        PDKPin pin = new PDKPin(note, boardId, imageUrl, link);
        pins.add(pin);
        callback.onSuccess(new PDKResponse(pin, null));
    }

    public List<PDKBoard> getBoards() {
        return boards;
    }

    public List<PDKPin> getPins() {
        return pins;
    }
}
