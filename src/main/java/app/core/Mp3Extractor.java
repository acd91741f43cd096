/*
 * Detects and unpacks an ADTS audio stream. sniff skips any leading ID3 tags and then looks for a
 * run of consecutive frame headers, remembering where the first frame starts. init must run before
 * read: it creates the reader's tracks on the output and ends track setup. Each read then passes
 * up to 2048 bytes to the AdtsReader. seek resets the reader and stores a time, which the next
 * read hands to the reader.
 */
package app.core;

public final class Mp3Extractor implements Extractor {
   public final ParsableBitArray bitArray;
   public final AdtsReader reader;
   public final ParsableByteArray buffer;
   public final ParsableByteArray scratch;
   public ExtractorOutput output;
   /**
    * Holds the timeUs given to seek, not a byte offset. The first read after construction or a
    * seek copies it into the reader.
    */
   public long basePosition;
   public boolean firstReadDone;
   public boolean outputInitialized;
   public long firstFramePosition;
   public static final ExtractorsFactory FACTORY;

   public Mp3Extractor(int flags) {
      this.reader = new AdtsReader(true, null);
      this.buffer = new ParsableByteArray(2048);
      this.firstFramePosition = -1;
      this.scratch = new ParsableByteArray(10);
      byte[] data = this.scratch.data;
      this.bitArray = new ParsableBitArray(data, data.length);
   }

   @Override
   public final boolean sniff(ExtractorInput2 input) {
      int startPosition = 0;
      BufferedExtractorInput bufferedInput = (BufferedExtractorInput)input;
      // Skip any leading ID3 tags (4801587 is the "ID3" marker).
      while(true) {
         bufferedInput.peekFullyOrEnd(this.scratch.data, 0, 10, false);
         this.scratch.setPosition(0);
         if(this.scratch.readUnsignedInt24() != 4801587) {
            break;
         }

         this.scratch.skipBytes(3);
         // The synchsafe size does not include the 10-byte tag header, so the start position moves
         // on by the size plus 10.
         int tagLength = this.scratch.readSynchSafeInt();
         startPosition += tagLength + 10;
         bufferedInput.ensurePeekBuffer(tagLength, false);
      }

      input.resetPeekPosition();
      bufferedInput.ensurePeekBuffer(startPosition, false);
      // Only the first sniff sets this. Later calls keep the offset found first.
      if(this.firstFramePosition == -1) {
         this.firstFramePosition = startPosition;
      }

      int headerPosition = startPosition;
      int validFrames = 0;
      int totalFrameSize = 0;
      while(true) {
         bufferedInput.peekFullyOrEnd(this.scratch.data, 0, 2, false);
         this.scratch.setPosition(0);
         // The mask 65526 keeps the top twelve bits and two bits below them. Matching 65520
         // requires the twelve bits to be set and those two bits to be zero.
         if((this.scratch.readUnsignedShort() & 65526) != 65520) {
            // No sync word here: restart the search one byte further on.
            input.resetPeekPosition();
            ++headerPosition;
            // Sniffing gives up after scanning 8192 bytes past the ID3 data without finding a run
            // of headers. Each miss also resets the frame counts.
            if(headerPosition - startPosition >= 8192) {
               return false;
            }

            bufferedInput.ensurePeekBuffer(headerPosition, false);
            validFrames = 0;
            totalFrameSize = 0;
            continue;
         }

         ++validFrames;
         // This check runs before the current frame's size is added. For example, with 100-byte
         // frames, the 4th header sees 300 bytes from the earlier three, and 300 > 188 returns
         // true.
         if(validFrames >= 4 && totalFrameSize > 188) {
            return true;
         }

         bufferedInput.peekFullyOrEnd(this.scratch.data, 0, 4, false);
         // These 4 bytes follow the 2 sync bytes already peeked, so bit 14 here is bit 30 of the
         // header, where the 13-bit frame length starts.
         this.bitArray.setPosition(14);
         int frameSize = this.bitArray.readBits(13);
         // Six header bytes have already been peeked. A length of 6 or less would not move to a
         // later header, so the input is rejected.
         if(frameSize <= 6) {
            return false;
         }

         bufferedInput.ensurePeekBuffer(frameSize - 6, false);
         totalFrameSize += frameSize;
      }
   }

   @Override
   public final int read(ExtractorInput2 input, PositionHolder positionHolder) throws ParserException {
      // init must have run first, because it sets the output.
      Assertions.checkNotNull(this.output);
      int bytesRead = input.read(this.buffer.data, 0, 2048);
      if(!this.outputInitialized) {
         // The seek map is sent once, on the first read, even when that read already hits the end
         // of input.
         this.output.seekMap(new PositionSeekMap(-9223372036854775807L, 0));
         this.outputInitialized = true;
      }

      // The -1 from the input is passed on to the caller as end of input.
      if(bytesRead == -1) {
         return -1;
      }

      this.buffer.setPosition(0);
      this.buffer.setLimit(bytesRead);
      if(!this.firstReadDone) {
         this.reader.timeUs = this.basePosition;
         this.firstReadDone = true;
      }

      // Returning 0 tells the caller to keep reading.
      this.reader.consume(this.buffer);
      return 0;
   }

   @Override
   public final void seek(long position, long timeUs) {
      this.firstReadDone = false;
      this.reader.seek();
      this.basePosition = timeUs;
   }

   @Override
   public final void init(ExtractorOutput output) {
      this.output = output;
      this.reader.createTracks(output, new TrackDescriptor(-2147483648, 0, 1));
      output.endTracks();
   }

   static {
      FACTORY = ExtractorFactories.MP3;
   }
}
