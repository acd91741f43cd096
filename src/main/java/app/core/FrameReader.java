/*
 * Reads one frame as a header step and then a payload step, each supplied by a subclass and
 * writing to the shared track output.
 */
package app.core;

public abstract class FrameReader {
    public final TrackOutput trackOutput;
    public FrameReader(TrackOutput output) {
        this.trackOutput = output;
    }

    public final boolean readFrame(ParsableByteArray data, long timeUs) throws ParserException {
        // Because of the short-circuit, readPayload runs only when readHeader returned true.
        return readHeader(data) && readPayload(data, timeUs);
    }

    public abstract boolean readHeader(ParsableByteArray data) throws UnsupportedFormatException;

    public abstract boolean readPayload(ParsableByteArray data, long timeUs) throws ParserException;
}
