// Stand-in for Fresco's drawee controller builder (Fresco.newDraweeControllerBuilder), which the app calls ImageControllers.
package app.core;

import android.net.Uri;

public class ImageControllers {
    /** What a drawee view shows: here, the picture's uri. */
    public static class Controller {
        public Uri uri;
    }

    public static class Builder {
        private final Controller controller = new Controller();

        public Builder setUri(Uri uri) {
            controller.uri = uri;
            return this;
        }

        /**
         * Same Controller on every call, unlike Fresco's fresh one.
         */
        public Controller build() {
            return controller;
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }
}
