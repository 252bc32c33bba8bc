/*
 * Accepts a directory entry only when its name starts with prefix, compared case-sensitively. The
 * directory argument is ignored.
 */
package filter;

import java.io.File;
import java.io.FilenameFilter;

/**
 *  Filters files by prefix.
 * @see File#list(FilenameFilter)
 */
public final class PrefixFilter implements FilenameFilter {
    public final String prefix;
    public PrefixFilter(final String prefix) {
        this.prefix = prefix;
    }
    @Override
    public boolean accept(final File file, final String s) {
        return s.startsWith(prefix);
    }
}
