/*
 * The base of every game object. Each object has an owner, and owns the objects made with it as
 * their owner, so one tree serves both the placing of objects and the lookup of ids relative to
 * any of them. A null owner makes a root, such as the world.
 */
package jalsarex.model;

import jalsarex.model.loc.Location;
import jalsarex.model.loc.SubLoc;

import java.util.ArrayList;
import java.util.List;

/**
 * A game object in the ownership tree.
 */
public class GameBase {
	private final GameBase ownerM;
	private final String idM;
	private final List<GameBase> ownedM = new ArrayList<>();

	public GameBase( GameBase pOwner, String pId ) {
		ownerM = pOwner;
		idM = pId;
		if ( pOwner != null ) {
			pOwner.ownedM.add( this );
		}
	}

	public String getId() {
		return idM;
	}

	public String debugId() {
		return getClass().getSimpleName() + ':' + idM;
	}

	/**
	 * Looks among this object's own objects, then its owner's, and so on up to the root.
	 * 
	 * @return null when none has the id
	 */
	public GameBase lookupId( String pId ) {
		for ( GameBase base = this; base != null; base = base.ownerM ) {
			for ( final GameBase owned : base.ownedM ) {
				if ( owned.idM.equals( pId ) ) {
					return owned;
				}
			}
		}
		return null;
	}

	/**
	 * The nearest enclosing location, null when there is none.
	 */
	public Location getLocation() {
		return enclosing( Location.class );
	}

	/**
	 * The nearest enclosing sub-location, null when there is none.
	 */
	public SubLoc getSubLocation() {
		return enclosing( SubLoc.class );
	}

	/**
	 * This object's own objects of the type, in the order made.
	 */
	protected <T> List<T> owned( Class<T> pType ) {
		final List<T> result = new ArrayList<>();
		for ( final GameBase owned : ownedM ) {
			if ( pType.isInstance( owned ) ) {
				result.add( pType.cast( owned ) );
			}
		}
		return result;
	}

	private <T> T enclosing( Class<T> pType ) {
		for ( GameBase base = ownerM; base != null; base = base.ownerM ) {
			if ( pType.isInstance( base ) ) {
				return pType.cast( base );
			}
		}
		return null;
	}

	@Override
	public String toString() {
		return idM;
	}
}
