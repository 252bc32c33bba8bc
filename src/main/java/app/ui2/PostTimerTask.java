/*
 * A TimerTask that on each tick posts its runnable to a Handler, so the work runs on the handler's
 * thread rather than on the Timer thread.
 */
package app.ui2;

import app.dispatch.RunnableTask;

import android.os.Handler;

import java.util.TimerTask;

public final class PostTimerTask extends TimerTask {
   public final Handler handler;
   public final RunnableTask runnable;

   public PostTimerTask(Handler handler, RunnableTask runnable) {
      super();
      this.handler = handler;
      this.runnable = runnable;
   }

   @Override
   public final void run() {
      this.handler.post(this.runnable);
   }
}
