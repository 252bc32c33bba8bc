// Stand-in for androidx.work.impl.WorkDatabase (WorkManager, not served here); only its type is used.
package androidx.work.impl;

public abstract class WorkDatabase {
}
