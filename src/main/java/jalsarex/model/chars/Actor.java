/*
 * An actor, who stands in a location or a sub-location, its owner, and owns the items it carries.
 */
package jalsarex.model.chars;

import jalsarex.model.GameBase;
import jalsarex.model.items.Item;

import java.util.List;
import java.util.stream.Collectors;

/**
 * A character in the world.
 */
public class Actor extends GameBase {
	public Actor( GameBase pOwner, String pId ) {
		super( pOwner, pId );
	}

	/**
	 * The items carried that are of the type, such as KeyIf.
	 */
	public List<Item> itemsOfTypeVis( Class<?> pType ) {
		return owned( Item.class ).stream().filter( pType::isInstance ).collect( Collectors.toList() );
	}
}
