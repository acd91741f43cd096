package app.core;

/**
 * Parses a continuous MP3 byte stream and extracts individual frames.
 */
public final class Mp3FrameReader implements ElementaryStreamParser {

    private static final int STATE_FINDING_HEADER = 0;
    private static final int STATE_READING_HEADER = 1;
    private static final int STATE_READING_SAMPLE = 2;
    public final String language;

    public final ParsableBytes headerBuffer;
    public final Mp3Header header;

    public String trackId;
    public SampleSink trackOutput;

    public int state;
    public int bytesRead;

    // Used to find the header.
    public boolean pendingSync;

    // Stashed information about the current sample.
    public int frameSize;
    public long timeUs;

    // Duration of one frame in microseconds.
    public long frameDurationUs;

    /**
     * Creates a new reader for MP3 streams.
     * @param language stream language
     */
    public Mp3FrameReader(String language) {
        state = STATE_FINDING_HEADER;
        headerBuffer = new ParsableBytes(4);
        // Byte 0 is always 0xFF, the first half of the sync word. findHeader fills byte 1 and sets
        // bytesRead to 2.
        headerBuffer.data[0] = (byte) 0xFF;
        header = new Mp3Header();
        this.language = language;
    }

    @Override
    public void seek() {
        // Drops any partial frame, so the next bytes are scanned for a new sync word. timeUs is
        // kept until the next packetStarted.
        state = STATE_FINDING_HEADER;
        bytesRead = 0;
        pendingSync = false;
    }

    @Override
    public void createTracks(TrackOutputProvider trackOutputProvider, PayloadReader.IdGenerator idGenerator) {
        idGenerator.generateNewId();
        trackId = idGenerator.getFormatId();
        trackOutput = trackOutputProvider.track(idGenerator.getTrackId(), 1);
    }

    @Override
    public void packetStarted(long pesTimeUs, int flags) {
        // Later frames in this packet get times advanced from this value by frameDurationUs each.
        timeUs = pesTimeUs;
    }

    @Override
    public void packetFinished() {
        // Do nothing.
    }

    @Override
    public void consume(ParsableBytes data) {
        // Each handler consumes some input, so the loop ends when data runs out; a frame may span
        // several calls.
        while (data.remaining() > 0) {
            switch (state) {
                case STATE_FINDING_HEADER:
                    findHeader(data);
                    break;
                case STATE_READING_HEADER:
                    readHeaderRemainder(data);
                    break;
                case STATE_READING_SAMPLE:
                    readSample(data);
                    break;
                default:
                    throw new IllegalStateException();
            }
        }
    }

    // Internal methods

    /**
     * Attempts to locate the start of the next frame.
     */
    private void findHeader(ParsableBytes data) {
        byte[] frames = data.data;
        int pos = data.position;
        int limit = data.limit;
        for (int currPos = pos; currPos < limit; currPos++) {
            // A sync word is 0xFF followed by a byte with its top three bits set. pendingSync
            // carries a trailing 0xFF across calls.
            boolean found = (frames[currPos] & 0xFF) == 0xFF;
            boolean mp3SyncBits = pendingSync && (frames[currPos] & 0xE0) == 0xE0;
            pendingSync = found;
            if (mp3SyncBits) {
                // We've found the end of the MP3 syncword, the start of the frame.
                data.setPosition(currPos + 1);
                // Reset.
                pendingSync = false;
                headerBuffer.data[1] = frames[currPos];
                bytesRead = 2;
                state = STATE_READING_HEADER;
                return;
            }
        }
        data.setPosition(limit);
    }

    /**
     * Reads the rest of the four-byte frame header and, once it is complete, parses it.
     */
    private void readHeaderRemainder(ParsableBytes data) {
        boolean validHeader;
        int bytesToRead = Math.min(data.remaining(), 4 - bytesRead);
        data.readBytes(headerBuffer.data, bytesRead, bytesToRead);
        bytesRead += bytesToRead;
        if (bytesRead >= 4) {
            // We've read a whole header. Prepare to read the samples.
            headerBuffer.setPosition(0);
            int tempHeader = headerBuffer.readInt();
            validHeader = Mp3Header.isValid(tempHeader, header);
            if (!validHeader) {
                // Not a valid header: search for the next sync word.
                bytesRead = 0;
                state = STATE_FINDING_HEADER;
                return;
            }
            frameSize = header.frameSize;
            if (!formatWritten) {
                // Example: 1152 samples at 44100 Hz gives 26122 us, after integer division. The
                // long literal keeps the product from overflowing.
                this.frameDurationUs = 1000000L * header.samplesPerFrame / header.sampleRate;
                TrackFormat format = TrackFormat.createAudioFormat(trackId, header.mimeType, null, -1,
                        4096, header.channels, header.sampleRate, null, null, 0,
                        language);
                trackOutput.format(format);
                formatWritten = true;
            }
            headerBuffer.setPosition(0);
            // The four header bytes are written first and bytesRead stays 4, so readSample copies
            // frameSize - 4 more bytes and the sample totals frameSize.
            trackOutput.sampleData(headerBuffer, 4);
            state = STATE_READING_SAMPLE;
        }
    }

    /**
     * Copies the frame body to the output and emits the sample once the whole frame has been read.
     */
    private void readSample(ParsableBytes data) {
        int bytesToRead = Math.min(data.remaining(), frameSize - bytesRead);
        // Write the next bytes.
        trackOutput.sampleData(data, bytesToRead);
        bytesRead += bytesToRead;
        if (bytesRead < frameSize) {
            // Not enough data yet.
            return;
        }
        // At this point we have a whole sample.
        trackOutput.sampleMetadata(timeUs, 1, frameSize, 0, null);
        // Update state to start reading the next frame/header.
        timeUs += frameDurationUs;
        // The next frame starts with a fresh sync search rather than assuming the header follows
        // directly.
        bytesRead = 0;
        state = STATE_FINDING_HEADER;
    }

    /** Whether the output format has already been set on {@link #trackOutput}. */
    public boolean formatWritten;
}
