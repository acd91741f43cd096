/*
 * Detects and reads AC-4 audio streams. sniff peeks past any leading ID3 tags, then searches up to
 * 8 KiB for the sync words 0xAC40 or 0xAC41, and accepts once four frames follow one another as
 * their size fields say. read copies up to 16384 bytes into the shared buffer and passes them to
 * the frame reader. On the first read after construction or seek, read also resets the reader's
 * timestamp to zero. init registers the reader's track and declares the stream unseekable.
 */
package app.core;

import java.io.IOException;

/**
 * Extracts data from AC-4 bit streams.
 */
public final class Ac4StreamExtractor implements StreamExtractor {

  /**
   * Integer form of the three bytes "ID3", compared with the first 24 bits of each peeked 10-byte
   * header.
   */
  public static final int ID3_TAG = TextCodes.integerCode("ID3");

  public final Ac4FrameReader payloadReader;
  public final ScanBuffer buffer;

  /**
   * Stays false until the first read; seek clears it so the next read restarts the frame reader's
   * time at zero.
   */
  public boolean started;

  public Ac4StreamExtractor() {
    payloadReader = new Ac4FrameReader(null);
    // Capacity matches the 16384 bytes that read requests each time.
    buffer = new ScanBuffer(16384);
  }

  @Override
  public boolean sniff(MediaInput input) throws IOException, InterruptedException {
    ScanBuffer scratch = new ScanBuffer(10);
    int id3Size = 0;
    while (true) {
      input.peekFully(scratch.data, 0, 10, false);
      scratch.setPosition(0);
      if (scratch.readUnsignedInt24() != ID3_TAG) {
        break;
      }
      // Skips the two version bytes and the flags byte so the 4-byte synchsafe tag size can be
      // read next.
      scratch.skipBytes(3);
      int length = scratch.readSynchSafeInt();
      // Each tag counts its 10 header bytes plus its body, so tags of 100 and 50 body bytes give
      // id3Size 170.
      id3Size += 10 + length;
      input.advancePeekPosition(length, false);
    }
    // Rewinds the peek, then skips every ID3 tag at once so the frame search starts right after
    // them.
    input.peekPosition = 0;
    input.advancePeekPosition(id3Size, false);

    int validFramesCount = 0;
    int startPosition = id3Size;
    while (true) {
      input.peekFully(scratch.data, 0, 7, false);
      scratch.setPosition(0);
      int syncBytes = scratch.readUnsignedShort();
      if (syncBytes != 0xAC40 && syncBytes != 0xAC41) {
        validFramesCount = 0;
        input.peekPosition = 0;
        startPosition++;
        // After a miss, the count resets and the peek restarts one byte later from stream start.
        // The search gives up once 8192 offsets past the tags have failed.
        if (startPosition - id3Size >= 8 * 1024) {
          return false;
        }
        input.advancePeekPosition(startPosition, false);
      } else {
        validFramesCount++;
        // Four sync matches in a row, each found where the previous frame's size said the next one
        // starts.
        if (validFramesCount >= 4) {
          return true;
        }
        byte headerData[] = scratch.data;
        if (headerData.length < 7) {
          return false;
        }
        // Size 0xFFFF is an escape: a 24-bit size in bytes 4 to 6 with a 7-byte header. 0xAC41
        // adds 2 header bytes, so size 256 gives 262 bytes and a 255-byte skip.
        int frameSize = ((headerData[2] & 0xFF) << 8) | (headerData[3] & 0xFF);
        int headerSize;
        if (frameSize == 0xFFFF) {
          headerSize = 7;
          frameSize = ((headerData[4] & 0xFF) << 16) | ((headerData[5] & 0xFF) << 8)
              | (headerData[6] & 0xFF);
        } else {
          headerSize = 4;
        }
        if (syncBytes == 0xAC41) {
          headerSize += 2;
        }
        frameSize += headerSize;
        // the first 7 bytes of the frame have already been peeked
        input.advancePeekPosition(frameSize - 7, false);
      }
    }
  }

  @Override
  public void seek(long position, long timeUs) {
    started = false;
    payloadReader.seek();
  }

  @Override
  public void init(ExtractorSink output) {
    // Creates the reader's track on the sink, and endTracks tells the sink no more tracks follow.
    payloadReader.createTracks(output, new PayloadReaderSpec.TrackIdGenerator(Integer.MIN_VALUE, 0, 1));
    output.endTracks();
    output.seekMap(new SeekInfo.Unseekable(-9223372036854775807L, 0));
  }

  @Override
  public void release() {
    // Do nothing.
  }

  @Override
  public int read(MediaInput input, SeekTarget seekPosition) throws IOException, InterruptedException {
    int bytesRead = input.read(buffer.data, 0, 16384);
    // End of input is passed straight to the caller as -1.
    if (bytesRead == -1) {
      return -1;
    }

    buffer.setPosition(0);
    buffer.setLimit(bytesRead);

    if (!started) {
      payloadReader.timeUs = 0;
      started = true;
    }

    payloadReader.consume(buffer);
    // Zero tells the caller to keep calling read.
    return 0;
  }

}
