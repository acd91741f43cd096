// Stand-in for AutoValue's generated AutoValue_RetryDelayResponse (outside code: AutoValue's processor does not run here): the wait time RetryDelayResponse parsed.
package app.core;

public class RetryDelay extends RetryDelayResponse {
    private final long nextRequestWaitMillis;

    public RetryDelay(long nextRequestWaitMillis) { this.nextRequestWaitMillis = nextRequestWaitMillis; }

    @Override
    public long getNextRequestWaitMillis() { return nextRequestWaitMillis; }

    @Override
    public boolean equals(Object o) {
        return o instanceof RetryDelayResponse && ((RetryDelayResponse) o).getNextRequestWaitMillis() == nextRequestWaitMillis;
    }

    @Override
    public int hashCode() { return 1000003 ^ (int) ((nextRequestWaitMillis >>> 32) ^ nextRequestWaitMillis); }

    @Override
    public String toString() { return "RetryDelayResponse{nextRequestWaitMillis=" + nextRequestWaitMillis + "}"; }
}
