/*
 * Box covering one span of a data source. The constructor records the current position as the
 * start, then skips as many bytes as the buffer's limit and records where that lands as the end.
 */
package app.core;

import java.io.Closeable;

public final class ModelBox extends ContainerBox implements Closeable {
    static {
        BoxLogger.forClass(ModelBox.class);
    }

    public ModelBox(DataSource dataSource, BoxParent boxParent) {
        long limit = dataSource.buffer.limit();
        this.source = dataSource;
        this.offset = dataSource.position();
        // Moving the shared source past this span leaves the caller positioned to parse whatever
        // follows it.
        dataSource.seek(dataSource.position() + limit);
        this.endOffset = dataSource.position();
        this.parent = boxParent;
    }

    @Override
    public final void close() {
    }

    @Override
    public final String toString() {
        String valueOf = this.source.toString();
        return "model(" + valueOf + ")";
    }
}
