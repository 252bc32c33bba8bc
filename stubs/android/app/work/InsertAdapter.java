// Stand-in for a Room insertion adapter of WorkManager's database (renamed here): the database and which table it writes.
package app.work;

import androidx.work.impl.WorkDatabase_Impl;

public class InsertAdapter {
    public final WorkDatabase_Impl database;
    public final int kind;

    public InsertAdapter(WorkDatabase_Impl database, int kind) {
        this.database = database;
        this.kind = kind;
    }
}
