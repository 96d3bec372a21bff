// Stand-in for the YouTube Android Player API's YouTubeThumbnailLoader (only named as a type).
package com.google.android.youtube.player;

public interface YouTubeThumbnailLoader {
}
