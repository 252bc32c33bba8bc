package library.version;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A set of library versions provided as a "static" string when the component is constructed. This
 * immutable set will be combined with the versions held by the registry when it has any.
 */
public final class LibraryVersionSet {
  public final String versionString;
  public final TaggedWrapper registry;

  /**
   * The static versions are joined into a string once, here; later changes to the passed set do
   * not show in versionString.
   */
  public LibraryVersionSet(Set<LibraryVersion> set, TaggedWrapper registry) {
    this.versionString = joinVersions(set);
    this.registry = registry;
  }

  /**
   * Each entry becomes name/version, with single spaces between them, in the set's iteration
   * order. For example, a/1 and b/2 give "a/1 b/2". An empty set gives an empty string.
   */
  public static String joinVersions(Set<LibraryVersion> versions) {
    StringBuilder sb = new StringBuilder();
    Iterator<LibraryVersion> iterator = versions.iterator();
    while (iterator.hasNext()) {
      LibraryVersion version = iterator.next();
      sb.append(version.libraryName).append('/').append(version.version);
      if (iterator.hasNext()) {
        sb.append(' ');
      }
    }
    return sb.toString();
  }

  /**
   * Gets a version String made of the statically provided versions, followed by the versions
   * currently registered in the registry when there are any.
   */
  public final String describe() {
    // registry.target must be a HashSet of LibraryVersion, and that same set is the lock held
    // while the view of it is taken.
    Set<LibraryVersion> registered;
    synchronized ((HashSet) registry.target) {
      registered = Collections.unmodifiableSet((HashSet) registry.target);
    }
    // With nothing registered, only the static string is returned, so no trailing space is added.
    if (registered.isEmpty()) {
      return versionString;
    }
    Set<LibraryVersion> current;
    synchronized ((HashSet) registry.target) {
      current = Collections.unmodifiableSet(new LinkedHashSet<LibraryVersion>((HashSet) registry.target));
    }
    return versionString + ' ' + joinVersions(current);
  }
}
