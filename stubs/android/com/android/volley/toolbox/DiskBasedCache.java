// Stand-in for com.android.volley.toolbox.DiskBasedCache (not served here): cache entries as files in the directory its supplier names.
package com.android.volley.toolbox;

import com.android.volley.Cache;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Unlike Volley's DiskBasedCache, no size limit is kept or enforced, and initialize only creates
 * the directory rather than loading the headers of existing entries.
 */
public class DiskBasedCache implements Cache {
    public final FileSupplier rootDirectorySupplier;

    public DiskBasedCache(FileSupplier rootDirectorySupplier) {
        this.rootDirectorySupplier = rootDirectorySupplier;
    }

    private File fileFor(String key) {
        // Volley names files by the hash codes of the key's two halves instead.
        return new File(rootDirectorySupplier.get(), Integer.toHexString(key.hashCode()) + Integer.toHexString(key.length()));
    }

    @Override
    public synchronized void initialize() {
        File dir = rootDirectorySupplier.get();
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    @Override
    public synchronized Entry get(String key) {
        File file = fileFor(key);
        if (!file.exists()) {
            return null;
        }
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            if (!key.equals(in.readUTF())) {
                return null;
            }
            Entry entry = new Entry();
            entry.ttl = in.readLong();
            entry.headers = new HashMap<>();
            for (int n = in.readInt(); n > 0; n--) {
                entry.headers.put(in.readUTF(), in.readUTF());
            }
            entry.data = new byte[in.readInt()];
            in.readFully(entry.data);
            return entry;
        } catch (IOException e) {
            file.delete();
            return null;
        }
    }

    @Override
    public synchronized void put(String key, Entry entry) {
        initialize();
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(fileFor(key)))) {
            out.writeUTF(key);
            out.writeLong(entry.ttl);
            Map<String, String> headers = entry.headers != null ? entry.headers : new HashMap<>();
            out.writeInt(headers.size());
            for (Map.Entry<String, String> header : headers.entrySet()) {
                out.writeUTF(header.getKey());
                out.writeUTF(header.getValue());
            }
            out.writeInt(entry.data.length);
            out.write(entry.data);
        } catch (IOException e) {
            fileFor(key).delete();
        }
    }

    public interface FileSupplier {
        File get();
    }
}
