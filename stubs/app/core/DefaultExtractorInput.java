// Stand-in for ExoPlayer's DefaultExtractorInput peek calls as Id3Decoder casts to them (every ExtractorInput2 is one).
package app.core;

import java.io.EOFException;

public interface DefaultExtractorInput {
    boolean ensurePeekBuffer(int length, boolean allowEndOfInput);
    boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws EOFException;
}
