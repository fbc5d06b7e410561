// Stand-in for the RxFingerPrinter library, which stands for the device's sensor: the framework's
// FingerprintManager, whose results come out as an RxJava 2 stream on the main thread.
package zwh.com.lib;

import android.app.Activity;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class RxFingerPrinter {
    private final Activity activity;
    private CancellationSignal cancellationSignal;

    public RxFingerPrinter(Activity activity) {
        this.activity = activity;
    }

    public Observable<IdentificationInfo> begin() {
        return Observable.create(emitter -> {
            if (Build.VERSION.SDK_INT < 23) {
                fail(emitter, FPerException.NO_HARDWARE);
                return;
            }
            FingerprintManager manager = (FingerprintManager) activity.getSystemService(Context.FINGERPRINT_SERVICE);
            if (manager == null || !manager.isHardwareDetected()) {
                fail(emitter, FPerException.NO_HARDWARE);
            } else if (!manager.hasEnrolledFingerprints()) {
                fail(emitter, FPerException.NO_FINGERPRINT);
            } else {
                cancellationSignal = new CancellationSignal();
                manager.authenticate(null, cancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                        emitter.onNext(new IdentificationInfo(null));
                    }

                    @Override
                    public void onAuthenticationFailed() {
                        fail(emitter, FPerException.NOT_RECOGNIZED);
                    }

                    @Override
                    public void onAuthenticationError(int errorCode, CharSequence errString) {
                        fail(emitter, errorCode == FingerprintManager.FINGERPRINT_ERROR_CANCELED
                                ? FPerException.CANCELED : FPerException.SENSOR_ERROR);
                    }
                }, null);
            }
        });
    }

    public void stopListening() {
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
        }
    }

    private static void fail(ObservableEmitter<IdentificationInfo> emitter, int code) {
        emitter.onNext(new IdentificationInfo(new FPerException(code)));
    }
}
