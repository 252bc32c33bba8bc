// Stand-in for Picasso's main-thread dispatcher handler (renamed here): message 3 says a request's target was collected, and the request is dropped.
package imaging;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.squareup.picasso.RequestCreator;

public class CleanupHandler extends Handler {
    public CleanupHandler() {
        super(Looper.getMainLooper());
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == 3 && message.obj instanceof RequestCreator) {
            RequestCreator request = (RequestCreator) message.obj;
            synchronized (request.picasso.targets) {
                request.picasso.targets.values().remove(request);
            }
        }
    }
}
