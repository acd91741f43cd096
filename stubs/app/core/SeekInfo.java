// Stand-in for ExoPlayer's SeekMap (as SeekInfo): its Unseekable map (a duration, seeks go to the start position).
package app.core;

public class SeekInfo {
    public static class Unseekable extends SeekInfo {
        public final long durationUs;
        public final long startPosition;

        public Unseekable(long durationUs, long startPosition) {
            this.durationUs = durationUs;
            this.startPosition = startPosition;
        }
    }
}
