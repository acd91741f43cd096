/*
 * Turns an InputStream into a ParsedDocument built with the configured parser settings and returns
 * it as an already-completed result.
 */
package app.core;

import java.io.InputStream;
import java.io.InputStreamReader;

public final class ObjectConverter implements Converter {
 public final ConverterConfig settings;

 public ObjectConverter(ConverterConfig set) {
  settings = set;
 }

 @Override
 public final PendingResult convert(Object object) throws ParsingException {
  // Any argument that isn't an InputStream throws ClassCastException. The reader uses the platform
  // default charset.
  return Results.completed(new ParsedDocument(new ParsingContext(settings.parserSettings), DocumentReader.of(new InputStreamReader((InputStream) object))));
 }
}
