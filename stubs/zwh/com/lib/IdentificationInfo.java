// Stand-in for the RxFingerPrinter library's IdentificationInfo: one result of the fingerprint check.
package zwh.com.lib;

public class IdentificationInfo {
    private final FPerException exception;

    public IdentificationInfo(FPerException exception) {
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public FPerException getException() {
        return exception;
    }
}
