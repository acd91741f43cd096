// Stands in for ExoPlayer's TransferListener: hears the bytes a data source moves.
package app.core;

public interface DataSourceListener {
}
