package app.core;

import java.util.Arrays;
import java.util.Objects;

import org.checkerframework.checker.nullness.qual.EnsuresNonNullIf;

/**
 * Stream reader that collects the stream header packets and reads the frame size of frame packets.
 */
public final class AudioStreamReader extends StreamReader {

  public StreamInfo streamInfo;
  public StreamSeeker seeker;

  /**
    * Returns the frame size read from a frame packet, or -1 for any other packet.
    */
  @Override public final long parseFrameSize(ParsableByteArray packet) {
    byte[] packetArray = packet.data;
    if ( (packetArray[0] & 0xFF) != 0xFF) {
      // Not a frame packet.
      return -1;
    }

    int packetMode = (packetArray[2] & 0xFF) >> 4;
    switch (packetMode) {
      case 6:
        // Skip the header fields before the frame is read.
        packet.skipBytes(4);
        packet.byteAlign();
        break;

      case 7:
        // Skip the header fields before the frame is read.
        packet.skipBytes(4);
        packet.byteAlign();
        break;

      default:
        break;
    }
    int framingSize = FrameUtil.readFrame(packet, packetMode);
    packet.setPosition(0);
    return framingSize;
  }

  @Override
  @EnsuresNonNullIf(expression = "#3.format", result = false)
  public final boolean readHeaders(ParsableByteArray data,
                                long position,
                                StreamOutput output) {
    byte[] packet = data.data;

    // First packet - identification
    if (streamInfo == null) {
      streamInfo = new StreamInfo(packet, 17);

      output.format = streamInfo.createFormat(Arrays.copyOfRange(packet, 9, data.limit),
                                              null);
      return true;
    }

    if ((packet[0] & 0x7F) == 3) {
      // Packet that the seeker is built from.
      StreamHeader comments = Preconditions.readStreamHeader(data);
      streamInfo = streamInfo.withHeader(comments);

      seeker = new StreamSeeker(streamInfo, comments);
      return true;
    }
    if ((packet[0] & 0xFF) == 0xFF) {
      // End of header sequence, push the stream seeker.
      if (seeker != null) {
        seeker.position = position;
        output.seeker = seeker;
      }
      Objects.requireNonNull(output.format);
      return false;
    } else {
      return true;
    }
  }

  @Override
  public final void resetState(boolean headerData) {
    super.resetState(headerData);
    // Drop the stream info and seeker when the header data is reset.
    if (headerData) {
      streamInfo = null;
      seeker = null;
    }
  }

}
