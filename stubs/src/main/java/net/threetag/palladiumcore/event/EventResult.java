// Stand-in for PalladiumCore's EventResult.
package net.threetag.palladiumcore.event;

public class EventResult {
    private static final EventResult PASS = new EventResult(false);
    private static final EventResult CANCEL = new EventResult(true);
    private final boolean cancels;

    private EventResult(boolean cancels) {
        this.cancels = cancels;
    }

    public static EventResult pass() {
        return PASS;
    }

    public static EventResult cancel() {
        return CANCEL;
    }

    public boolean cancelsEvent() {
        return cancels;
    }
}
