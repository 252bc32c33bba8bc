// Stand-in for Lottie's JsonReader (renamed here): a streaming JSON reader, over android.util.JsonReader.
package jsonstream;

import android.util.JsonReader;

import errors.ParsingException;

import java.io.IOException;
import java.io.Reader;

/**
 * I/O failures come out of every method here as ParsingException, unlike Lottie's JsonReader,
 * whose methods throw IOException.
 */
public class JsonStreamReader {
    private final JsonReader reader;

    public JsonStreamReader(Reader source) {
        this.reader = new JsonReader(source);
    }

    public JsonStreamToken peek() throws ParsingException {
        try {
            return JsonStreamToken.valueOf(reader.peek().name());
        } catch (IOException e) {
            throw new ParsingException(e);
        }
    }

    public void beginArray() throws ParsingException {
        try {
            reader.beginArray();
        } catch (IOException e) {
            throw new ParsingException(e);
        }
    }

    public void endArray() throws ParsingException {
        try {
            reader.endArray();
        } catch (IOException e) {
            throw new ParsingException(e);
        }
    }

    public boolean hasNext() throws ParsingException {
        try {
            return reader.hasNext();
        } catch (IOException e) {
            throw new ParsingException(e);
        }
    }

    public double nextDouble() throws ParsingException {
        try {
            return reader.nextDouble();
        } catch (IOException e) {
            throw new ParsingException(e);
        }
    }
}
