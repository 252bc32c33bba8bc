// Stand-in for com.google.firebase.encoders.ObjectEncoderContext (firebase-encoders, not served here): writes the fields as JSON.
package L4;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Map;

public class e_2 {
    private final Writer out;
    private final Map<Class<?>, d> encoders;
    private boolean first = true;

    public e_2(Writer out, Map<Class<?>, d> encoders) {
        this.out = out;
        this.encoders = encoders;
    }

    /** Encodes one object with the encoder registered for its class (an interface it implements counts). */
    public void encode(Object value) throws IOException {
        if (value == null) { out.write("null"); return; }
        if (value instanceof String) { out.write(new com.google.gson.Gson().toJson(value)); return; }
        if (value instanceof Number || value instanceof Boolean) { out.write(String.valueOf(value)); return; }
        // Maps get no case of their own here, so a Map needs a registered encoder, unlike the
        // library's JSON context, which writes it as an object.
        if (value instanceof Collection) {
            out.write('[');
            boolean firstItem = true;
            for (Object item : (Collection<?>) value) {
                if (!firstItem) out.write(',');
                firstItem = false;
                encode(item);
            }
            out.write(']');
            return;
        }
        d encoder = find(value.getClass());
        if (encoder == null) throw new IOException("No encoder for " + value.getClass());
        e_2 nested = new e_2(out, encoders);
        out.write('{');
        encoder.a(value, nested);
        out.write('}');
    }

    private d find(Class<?> type) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            if (encoders.containsKey(c)) return encoders.get(c);
            for (Class<?> i : c.getInterfaces()) if (encoders.containsKey(i)) return encoders.get(i);
        }
        return null;
    }

    private e_2 field(c_2 key) throws IOException {
        if (!first) out.write(',');
        first = false;
        out.write(new com.google.gson.Gson().toJson(key.name));
        out.write(':');
        return this;
    }

    public e_2 d(c_2 key, Object value) throws IOException {
        if (value == null) return this;
        field(key).encode(value);
        return this;
    }

    public e_2 e(c_2 key, int value) throws IOException {
        field(key).out.write(Integer.toString(value));
        return this;
    }

    public e_2 f(c_2 key, long value) throws IOException {
        field(key).out.write(Long.toString(value));
        return this;
    }

    public e_2 c(c_2 key, boolean value) throws IOException {
        field(key).out.write(Boolean.toString(value));
        return this;
    }
}
