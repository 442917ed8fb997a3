/*
 * A sub-location inside a location, such as a bed in a hall. It owns the exits that leave it and
 * the items and actors in it. Marked enter-leave, it counts as the same place as its location, so
 * the location's exits can be taken from it too.
 */
package jalsarex.model.loc;

import jalsarex.model.GameBase;

import java.util.List;

/**
 * A place within a location.
 */
public class SubLoc extends GameBase {
	private final boolean enterLeaveM;

	public SubLoc( Location pLoc, String pId, boolean pEnterLeave ) {
		super( pLoc, pId );
		enterLeaveM = pEnterLeave;
	}

	public List<Exit> getExits() {
		return owned( Exit.class );
	}

	public boolean isEnterLeave() {
		return enterLeaveM;
	}
}
