// Stand-in for the Crashlytics file store (renamed here): its root directory.
package app.files;

public class CrashFileStore {
    public java.io.File rootDir;
}
