// Stand-in for Twitter Kit's TweetComposer: the Builder shares the link through a plain
// ACTION_SEND (text/plain) intent instead of the tweet composer.
package com.twitter.sdk.android.tweetcomposer;

import android.content.Context;
import android.content.Intent;

import java.net.URL;

import io.fabric.sdk.android.Kit;

public class TweetComposer extends Kit {

    public static class Builder {
        private final Context context;
        private URL url;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder url(URL url) {
            this.url = url;
            return this;
        }

        public void show() {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // With no url set, String.valueOf makes the text the word "null"; Twitter Kit's
            // composer leaves the link out instead.
            intent.putExtra(Intent.EXTRA_TEXT, String.valueOf(url));
            context.startActivity(intent);
        }
    }
}
