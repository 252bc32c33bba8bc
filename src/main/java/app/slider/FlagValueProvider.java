package app.slider;

import app.tasks.ResultListener;

import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import tasks.Continuation;
import tasks.Task;

/**
 * One small class behind several callers that need nothing done, picked by kind: 6 listens to a
 * country picker (AddSecondaryUser reads the code when it sends), 7 is the location-check success
 * listener of WifiConnectActivity (the screen goes on from onActivityResult), and INSTANCE ends
 * the removal of location updates, whose result nobody reads.
 */
public final class FlagValueProvider implements CountryCodePicker.OnCountryChangeListener, ResultListener, Continuation {
    public static final FlagValueProvider INSTANCE = new FlagValueProvider(0);

    public final int kind;

    public FlagValueProvider(int kind) {
        this.kind = kind;
    }

    public static FlagValueProvider getInstance() {
        return INSTANCE;
    }

    @Override
    public final void onCountrySelected() {
    }

    @Override
    public final void onResult(Object result) {
    }

    @Override
    public final Object then(Task task) {
        return null;
    }
}
