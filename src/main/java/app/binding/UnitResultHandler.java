package app.binding;

import kotlin.Unit;

import app.network.callback.ResultCallback;

public final class UnitResultHandler implements ResultCallback {
    public final SharedViewModel owner;

    public UnitResultHandler(SharedViewModel sharedViewModel) {
        this.owner = sharedViewModel;
    }

    @Override
    public void onResult(Object obj) {
        // Throws ClassCastException if the result is not Unit.
        Unit unit = (Unit) obj;
        this.owner.startEvent.h(unit);
    }
}
