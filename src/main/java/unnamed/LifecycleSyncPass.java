/*
 * Moves one observer, passed as a map entry of key and entry, toward the registry's state one
 * lifecycle step at a time, and dispatches each step's event with the owner. Mode 0 walks down
 * with destroy, stop and pause events while the observer's state is above the registry's. Any
 * other mode walks up with create, start and resume events while it is below. Each loop turn
 * rereads the registry, so a raised newEventOccurred flag or the observer's removal from the set
 * ends the walk and returns the unit value.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import java.util.Map;

public final class LifecycleSyncPass implements Function1 {
	/**
	 * 0 selects the downward walk; every other value selects the upward walk.
	 */
	public final int mode;
	public final LifecycleRegistry registry;
	public final LifecycleOwnerHolder lifecycleOwner;

	public LifecycleSyncPass(LifecycleRegistry registry, LifecycleOwnerHolder lifecycleOwner, int mode) {
		this.mode = mode;
		this.registry = registry;
		this.lifecycleOwner = lifecycleOwner;
	}

	@Override
	public final Object invoke(Object obj) {
		LifecycleOwnerHolder owner = this.lifecycleOwner;
		UnitValue unit = UnitValue.INSTANCE;
		Map.Entry entry = (Map.Entry) obj;
		switch (mode) {
			case 0: {
				ObserverKey observer = (ObserverKey) entry.getKey();
				ObserverEntry obsEntry = (ObserverEntry) entry.getValue();
				while (true) {
					if (obsEntry.state.compareTo(registry.state) <= 0 || registry.newEventOccurred) {
						return unit;
					}
					ObserverSet observers = (ObserverSet) registry.observerMap.set;
					if (!observers.contains(observer)) {
						return unit;
					}
					LifecycleEvent event;
					// Only ordinals 2, 3 and 4 have a downward event; any other ordinal leaves the
					// event null and goes to the throw after the loop.
					switch ((obsEntry.state).ordinal()) {
						case 2:
							event = LifecycleEvent.ON_DESTROY;
							break;
						case 3:
							event = LifecycleEvent.ON_STOP;
							break;
						case 4:
							event = LifecycleEvent.ON_PAUSE;
							break;
						default:
							event = null;
					}
					if (event == null) {
						break;
					}
					// The event's target state sits on parentStates only while the observer
					// handles the event, and is popped right after.
					registry.parentStates.add(event.getTargetState());
					obsEntry.dispatch(owner, event);
					CollectionsKt.removeLast(registry.parentStates);
				}
				ThrowHelpers.throwIllegalState("no event down from ", obsEntry.state);
				return null;
			}
			default: {
				ObserverKey observer = (ObserverKey) entry.getKey();
				ObserverEntry obsEntry = (ObserverEntry) entry.getValue();
				while (true) {
					if (obsEntry.state.compareTo(registry.state) >= 0 || registry.newEventOccurred) {
						return unit;
					}
					ObserverSet observers = (ObserverSet) registry.observerMap.set;
					if (!observers.contains(observer)) {
						return unit;
					}
					// On the way up, the observer's current state is pushed rather than the
					// event's target state.
					registry.parentStates.add(obsEntry.state);
					int ordinal = (obsEntry.state).ordinal();
					LifecycleEvent event = null;
					// The nested test maps ordinal 1 to 8, 2 to 7 and 3 to 6, and anything else to
					// 0. For example, ordinal 2 gives 7 and so ON_START. A 0 matches no case, so
					// the event stays null.
					switch (ordinal != 1 ? ordinal != 2 ? ordinal != 3 ? 0 : 6 : 7 : 8) {
						case 6:
							event = LifecycleEvent.ON_RESUME;
							break;
						case 7:
							event = LifecycleEvent.ON_START;
							break;
						case 8:
							event = LifecycleEvent.ON_CREATE;
							break;
					}

					if (event == null) {
						break;
					}


					obsEntry.dispatch(owner, event);
					CollectionsKt.removeLast(registry.parentStates);
				}

				ThrowHelpers.throwIllegalState("no event up from ", obsEntry.state);
				return null;
			}
		}
	}
}
