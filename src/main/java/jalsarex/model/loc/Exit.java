/*
 * An exit from a location or sub-location, which owns it, to a location and optionally one of its
 * sub-locations. An exit may be closed, and it is locked when it names the id of the key that
 * unlocks it.
 */
package jalsarex.model.loc;

import jalsarex.model.GameBase;
import jalsarex.model.items.Item;

/**
 * A way from one place to another.
 */
public class Exit extends GameBase {
	private final Location toM;
	private final SubLoc toSubM;
	private final boolean openM;
	/**
	 * Null when the exit has no lock.
	 */
	private final String keyIdM;

	public Exit( GameBase pFrom, String pId, Location pTo, SubLoc pToSub, boolean pOpen, String pKeyId ) {
		super( pFrom, pId );
		toM = pTo;
		toSubM = pToSub;
		openM = pOpen;
		keyIdM = pKeyId;
	}

	public Location getTo() {
		return toM;
	}

	public SubLoc getToSubLoc() {
		return toSubM;
	}

	public boolean isOpen() {
		return openM;
	}

	public boolean isLocked() {
		return keyIdM != null;
	}

	public boolean isUnlockedBy( Item pItem ) {
		return pItem.getId().equals( keyIdM );
	}
}
