// Stand-in for Forge's Event, not Forge: what a bus hands its listeners; only some events may be canceled.
package net.minecraftforge.eventbus.api;

public class Event {
    private boolean canceled;

    public boolean isCancelable() {
        return false;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void setCanceled(boolean cancel) {
        if (!isCancelable()) {
            throw new UnsupportedOperationException(getClass().getName() + " cannot be canceled");
        }
        canceled = cancel;
    }

    /** The type argument of a generic event such as RegistryEvent.Register, else null. */
    public Class<?> getGenericType() {
        return null;
    }
}
