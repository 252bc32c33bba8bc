// Stand-in for androidx.work.impl.WorkDatabase_Impl (WorkManager's generated database, not served here); only its type is used.
package androidx.work.impl;

public class WorkDatabase_Impl extends WorkDatabase {
}
