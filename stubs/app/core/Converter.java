// Stand-in for a library's Converter (outside code): turns an input stream object into a parsed pending result, as ObjectConverter implements it.
package app.core;

public interface Converter {
    PendingResult convert(Object p0) throws ParsingException;
}
