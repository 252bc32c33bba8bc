package app.network;

import androidx.lifecycle.A_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.mitalio.connect.model.response.GtiStingTraendsResponse;

/**
 * A string-trends reply with its outcome, as GtiStringDetail's observer reads it: SUCCESS for a
 * status-200 reply, ERROR for any other reply or none.
 */
public final class Resource {
    public enum Status { SUCCESS, ERROR }

    public final Status status;
    public final GtiStingTraendsResponse data;

    public Resource(GtiStingTraendsResponse reply) {
        status = reply != null && reply.getStatus() == 200 ? Status.SUCCESS : Status.ERROR;
        data = reply;
    }

    /**
     * Delivers each reply posted to liveData (by ResponseCallback 1) to observer, wrapped.
     */
    public static void observe(A_2 liveData, LifecycleOwner owner, Observer<Resource> observer) {
        liveData.d(owner, value -> observer.onChanged(new Resource((GtiStingTraendsResponse) value)));
    }
}
