// Stand-in for Fabric API's Event: the listeners registered, which the host calls.
package net.fabricmc.fabric.api;

import java.util.ArrayList;
import java.util.List;

public final class Event<T> {
    public final List<T> listeners = new ArrayList<>();

    public void register(T listener) { listeners.add(listener); }
}
