/*
 * Holds a library name and a version as an immutable pair. equals and hashCode both use the two
 * fields, and hashCode mixes them with the constant 1000003. toString builds
 * LibraryVersion{libraryName=..., version=...} by passing the version and the closing brace to
 * StringAppender.finish.
 */
package library.version;

import text.StringAppender;

/** A value object representing the version of a particular library. */
public final class LibraryVersion {
  public final String libraryName;
  public final String version;

  public LibraryVersion(String libraryName, String version) {
    this.libraryName = libraryName;
    // A null version is rejected here, so equals and hashCode can dereference it without a check.
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LibraryVersion) {
      LibraryVersion other = (LibraryVersion) o;
      return libraryName.equals(other.libraryName) && version.equals(other.version);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h = (libraryName.hashCode() ^ 1000003) * 1000003;
    return version.hashCode() ^ h;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("LibraryVersion{libraryName=").append(libraryName).append(", version=");
    return StringAppender.finish(version, "}", builder);
  }
}
