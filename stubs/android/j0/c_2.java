// Stand-in for androidx.loader.content.ModernAsyncTask.Status under the shortened name j0.c_2.
package j0;

public enum c_2 { PENDING, RUNNING, FINISHED }
