/*
 * A plain key: an item marked KeyIf, so that an actor who carries it can unlock the exits that
 * name its id.
 */
package jalsarex.model.items;

import jalsarex.model.GameBase;

/**
 * An item that unlocks exits.
 */
public class Key extends Item implements KeyIf {
	public Key( GameBase pOwner, String pId ) {
		super( pOwner, pId );
	}
}
