/*
 * Parses a JSON object for its nextRequestWaitMillis field and returns it as a RetryDelay. The
 * number may be either a JSON number or a numeric string.
 */
package app.core;

import android.util.JsonReader;
import android.util.JsonToken;

import com.google.auto.value.AutoValue;

import java.io.IOException;
import java.io.Reader;

@AutoValue
public abstract class RetryDelayResponse {

    /**
     * Time to wait before the next request, in milliseconds.
     */
    public abstract long getNextRequestWaitMillis();

    public static RetryDelayResponse fromReader(Reader reader) throws IOException {
        JsonReader jsonReader = new JsonReader(reader);
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                // Other fields are skipped one value at a time; the first match ends parsing, so
                // fields after it are never read.
                if (jsonReader.nextName().equals("nextRequestWaitMillis")) {
                    if (jsonReader.peek() == JsonToken.STRING) {
                        // Example: "3000" and 3000 both give 3000; a non-numeric string throws
                        // NumberFormatException.
                        return new RetryDelay(Long.parseLong(jsonReader.nextString()));
                    }

                    return new RetryDelay(jsonReader.nextLong());
                }
                jsonReader.skipValue();
            }

            // Reached when the object ends without the field, including an empty object.
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            // Runs on every exit, including the early returns and exceptions, and also closes the
            // underlying reader.
            jsonReader.close();
        }
    }
}
