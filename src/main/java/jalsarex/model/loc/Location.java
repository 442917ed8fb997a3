/*
 * A location of the world. It owns its sub-locations, the exits that leave it, and the items and
 * actors that stand in it outside any sub-location.
 */
package jalsarex.model.loc;

import jalsarex.model.GameBase;

import java.util.List;

/**
 * A place in the world.
 */
public class Location extends GameBase {
	public Location( GameBase pWorld, String pId ) {
		super( pWorld, pId );
	}

	public List<Exit> getExits() {
		return owned( Exit.class );
	}
}
