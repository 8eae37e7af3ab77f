/*
 * Forwards a network result with no payload to the shared view model by setting its start event to
 * the received Unit value.
 */
package app.binding;

import kotlin.Unit;

import app.network.callback.ResultCallback;

public final class UnitResultHandler implements ResultCallback<Unit> {
    public final SharedViewModel owner;

    public UnitResultHandler(SharedViewModel sharedViewModel) {
        this.owner = sharedViewModel;
    }

    @Override
    public void onResult(Unit unit) {
        this.owner.getStartEvent().setValue(unit);
    }
}
