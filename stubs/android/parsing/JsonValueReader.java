// Stand-in for Lottie's ValueParser (renamed here): reads one value from the animation JSON.
package parsing;

import errors.ParsingException;
import jsonstream.JsonStreamReader;

public interface JsonValueReader {
    Object read(JsonStreamReader reader, float scale) throws ParsingException;
}
