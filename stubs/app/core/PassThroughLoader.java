// Stand-in for Glide's UnitModelLoader (outside code): loads a Uri model as itself.
package app.core;

import android.net.Uri;

public class PassThroughLoader implements ModelDataLoader<Uri, Uri> {
    public static final PassThroughLoader INSTANCE = new PassThroughLoader();

    @Override
    public LoadResult<Uri> buildLoad(Uri model, int width, int height, LoadOptions options) {
        return new LoadResult<>(model, model);
    }

    @Override
    public boolean handles(Uri model) { return true; }
}
