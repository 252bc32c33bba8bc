// Stand-in for com.google.android.gms.common.internal.BaseGmsClient (Play services base, not served here): the connected service interface.
package common;

import android.os.IInterface;

public abstract class BaseClient {
    public abstract IInterface getService();
}
