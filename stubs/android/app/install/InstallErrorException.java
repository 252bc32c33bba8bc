// Stand-in for Play Core's InstallException as NativeStub names it (errors.UpdateException under another name).
package app.install;

public class InstallErrorException extends errors.UpdateException {
    public InstallErrorException(int errorCode) {
        super(errorCode);
    }
}
