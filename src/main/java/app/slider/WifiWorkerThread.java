/*
 * Thread with two jobs chosen by the constructor used. The manager form sends a string once over
 * the manager's socket. The reference-queue form runs a daemon loop that forwards each reference
 * reaching the queue to a CleanupHandler as a message.
 */
package app.slider;

import imaging.CleanupHandler;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.squareup.picasso.a_2;
import com.squareup.picasso.h_2;

import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.ref.ReferenceQueue;

public final class WifiWorkerThread extends Thread {
    public final Object target;
    public final Object payload;

    @Override
    public final void run() {
        Object payload = this.payload;
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                WifiDongleManager manager = (WifiDongleManager) target;
                DataOutputStream stream;
                // Thread.run does nothing here because no Runnable was given to the Thread
                // constructor.
                super.run();
                try {
                    if (manager.socket != null) {
                        // A null or unconnected socket ends the thread without sending.
                        if (!manager.socket.isConnected()) return;
                        stream = new DataOutputStream(manager.socket.getOutputStream());
                        // getBytes uses the platform default charset; the stream is left open, as
                        // closing it would also close the socket.
                        stream.write(((String) payload).getBytes());
                        stream.flush();
                        Log.d("t", "Wifi Details sent to edge device");
                    }
                }
                catch (IOException e) {
                    Log.d("t", e.getMessage());
                }
                return;
            }
            default: {
                Handler handler = (CleanupHandler) target;
                // Priority 10 is Android's background thread priority.
                android.os.Process.setThreadPriority(10);
                // Reports every reference that reaches the queue to the handler until interrupted.
                try {
                    while (true) {
                        // Waits at most 1000 ms; a null result means the wait timed out.
                        a_2 reference = (a_2) ((ReferenceQueue) payload).remove(1000L);
                        Message message = handler.obtainMessage();
                        if (reference != null) {
                            message.what = 3;
                            message.obj = reference.a;
                            handler.sendMessage(message);
                            continue;
                        }
                        // On a timeout, the unused message goes back to the pool.
                        message.recycle();
                    }
                }
                catch (InterruptedException e) {
                }
                catch (Exception e) {
                    // Any other failure is posted to the handler's thread and ends the loop, while
                    // an interrupt ends it silently.
                    handler.post(new h_2(2, e));
                }
                return;
            }
        }
    }

    public WifiWorkerThread(WifiDongleManager manager, String message) {
        this.kind = 0;
        this.target = manager;
        this.payload = message;
    }

    public WifiWorkerThread(ReferenceQueue referenceQueue, CleanupHandler handler) {
        this.kind = 1;
        this.payload = referenceQueue;
        this.target = handler;
        // Daemon status must be set before start, and it lets the process exit while this loop
        // runs.
        this.setDaemon(true);
        this.setName("Picasso-refQueue");
    }

    public final int kind;
}
