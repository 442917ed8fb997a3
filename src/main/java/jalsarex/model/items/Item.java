/*
 * An item, owned by the location, sub-location or actor that holds it. Its location and
 * sub-location are the nearest enclosing ones.
 */
package jalsarex.model.items;

import jalsarex.model.GameBase;

/**
 * A thing that can be held or lie somewhere.
 */
public class Item extends GameBase {
	public Item( GameBase pOwner, String pId ) {
		super( pOwner, pId );
	}
}
