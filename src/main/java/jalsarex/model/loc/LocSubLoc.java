/*
 * Pairs a location with an optional sub-location, so the pair can serve as one key and as the
 * start point for finding exits. The constructors build the pair from an actor, an exit's
 * destination, a sub-location or an id looked up relative to a game object, and they always take
 * the location from the sub-location when one is given. findExits gathers the exits reachable from
 * the pair and filters them through canPass and canUnlock, using the keys an actor holds. The
 * isEquivLoc methods treat a sub-location marked enter-leave as the same place as its location.
 */
package jalsarex.model.loc;

import jalsarex.Debug;
import jalsarex.model.GameBase;
import jalsarex.model.chars.Actor;
import jalsarex.model.items.Item;
import jalsarex.model.items.KeyIf;
import jalsarex.text.util.Text;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Used as a composite Id for a Location and SubLocation pair and offers help to trawl exits.
 */
public class LocSubLoc {
	/**
	 * Null after the no-argument constructor, in which case toString gives "no-loc".
	 */
	private Location locM;
	/**
	 * Null means the position is the location itself rather than one of its sub-locations.
	 */
	private SubLoc subM;

	public LocSubLoc() {
	}

	public LocSubLoc( Actor pActor ) {
		locM = pActor.getLocation();
		subM = pActor.getSubLocation();
	}

	public LocSubLoc( Exit pExit ) {
		locM = pExit.getTo();
		subM = pExit.getToSubLoc();
	}

	public LocSubLoc( Location pLoc ) {
		locM = pLoc;
	}

	public LocSubLoc( SubLoc pSub ) {
		locM = pSub.getLocation();
		subM = pSub;
	}

	/**
	 * Find the LocSubLoc from an Id.
	 * 
	 * @param pRel
	 *            relative basis
	 * @param pId
	 *            Id to lookup
	 */
	public LocSubLoc( GameBase pRel, String pId ) {
		// An item yields the item's own location and sub-location. Any other looked-up object that
		// is not a sub-location or location, including a null result, ends in
		// IllegalStateException.
		if ( pRel == null ) {
			throw new IllegalStateException( "base was null" );
		}
		if ( pId == null || pId.isEmpty() ) {
			throw new IllegalStateException( "id was null or empty" );
		}
		final GameBase place = pRel.lookupId( pId );
		if ( place instanceof SubLoc ) {
			subM = (SubLoc) place;
			locM = subM.getLocation();
		}
		else if ( place instanceof Location ) {
			locM = (Location) place;
		}
		else if ( place instanceof Item ) {
			final Item item = (Item) place;

			locM = item.getLocation();
			subM = item.getSubLocation();
		}
		else {
			throw new IllegalStateException( "Unable to resolve \"" + pId + "\" from " + pRel.debugId() );
		}
	}

	/**
	 * Find exits from this location and sub-location and apply conditions.
	 * 
	 * @param pActor
	 *            actor
	 * @return list may be empty
	 */
	public List<Exit> findExits( Actor pActor ) {
		final boolean debug = Debug.isOnFor( this );
		if ( debug ) {
			Debug.debug( this, "findExits(" + pActor.debugId() + ") from " + toString() );
		}

		final List<Exit> results = new ArrayList<>();

		// Exits are not deduplicated, so an exit listed by both the sub-location and the location
		// appears twice.
		if ( subM != null ) {
			results.addAll( subM.getExits() );
			// sub-loc's tagged with enter-leave allow exits in loc
			if ( subM.isEnterLeave() ) {

				results.addAll( locM.getExits() );
			}
		}
		else {
			// no sub-loc
			results.addAll( locM.getExits() );
		}

		// Removing through the iterator avoids the ConcurrentModificationException a for-each loop
		// would throw.
		final Iterator<Exit> iter = results.iterator();
		while ( iter.hasNext() ) {
			final Exit exit = iter.next();
			if ( !canPass( pActor, exit ) ) {
				iter.remove();
			}
		}

		if ( debug ) {
			Debug.debug( this, "findExits: " + Text.listNouns( results ) );
		}

		return results;
	}

	public Location getLoc() {
		return locM;
	}

	public SubLoc getSubLoc() {
		return subM;
	}

	public boolean hasSub() {
		return subM != null;
	}

	/**
	 * Determine if pRhs is at an equivalent location. Includes general locations and sub-locations
	 * with enter-leave.
	 * 
	 * @param pRhs
	 *            item on RHS
	 * @return true if at equivalent location
	 */
	public boolean isEquivLoc( Item pRhs ) {
		// Example: this pair is location L with no sub-location, and the item is in sub-location S
		// of L, so the result is S.isEnterLeave(). In the last branch rSub cannot be null, because
		// subM is null and differs from it.
		boolean result = locM == pRhs.getLocation();
		final SubLoc rSub = pRhs.getSubLocation();
		if ( result ) {
			if ( subM == rSub ) {
				result = true;
			}
			else if ( subM != null ) {
				result = isSubEnterExit();
			}
			else {
				result = rSub.isEnterLeave();
			}
		}
		return result;
	}

	/**
	 * Determine if pRhs is at an equivalent location. Includes general locations and sub-locations
	 * with enter-leave.
	 * 
	 * @param pRhs
	 *            location on RHS
	 * @return true if at equivalent location
	 */
	public boolean isEquivLoc( LocSubLoc pRhs ) {
		boolean result = locM == pRhs.locM;
		if ( result ) {
			if ( subM == pRhs.subM ) {
				result = true;
			}
			else if ( subM != null ) {
				// When the sub-locations differ, only this side's sub-location is checked. A pair
				// in an enter-leave sub-location therefore matches any position in the same
				// location, even another sub-location whose flag is off, but the reverse does not
				// hold.
				result = isSubEnterExit();
			}
			else {
				result = pRhs.isSubEnterExit();
			}
		}
		return result;
	}

	/**
	 * Test if sub-location has enter-leave.
	 * 
	 * @return true if at a sub-location that has enter-leave
	 */
	public boolean isSubEnterExit() {
		if ( subM == null ) {
			return false;
		}
		return subM.isEnterLeave();
	}

	public void setLoc( Location pLoc ) {
		locM = pLoc;
		// sub-loc must be in new location
		if ( subM != null && subM.getLocation() != pLoc ) {
			subM = null;
		}
	}

	/**
	 * Takes the location from the sub-location so the pair stays consistent. A null argument
	 * throws NullPointerException.
	 */
	public void setSub( SubLoc pSub ) {
		subM = pSub;
		locM = pSub.getLocation();
	}

	@Override
	public boolean equals( Object pOther ) {
		if ( pOther == null || !( pOther instanceof LocSubLoc ) ) {
			return false;
		}
		final LocSubLoc rhs = (LocSubLoc) pOther;
		// Compares both parts by identity, not by equals.
		return locM == rhs.locM && subM == rhs.subM;
	}

	@Override
	public int hashCode() {
		// Equal pairs share the same sub-location, or both have none and share the location, so
		// hashing on the sub-location alone stays consistent with equals.
		if ( subM != null ) {
			return subM.hashCode();
		}
		return Objects.hashCode( locM );
	}

	@Override
	public String toString() {
		if ( subM != null ) {
			return subM.getId();
		}
		if ( locM != null ) {
			return locM.getId();
		}
		return "no-loc";
	}

	private boolean canPass( Actor pActor, Exit pExit ) {
		if ( Debug.isOnFor( this ) ) {
			Debug.debug( this, "canPass(" + pActor.debugId() + ", " + pExit.debugId() + ')' );
		}
		// An exit that is closed but not locked still counts as passable. Only a closed, locked
		// exit needs a key the actor holds.
		if ( pExit.isOpen() ) {
			return true;
		}
		if ( !pExit.isLocked() ) {
			return true;
		}
		if ( canUnlock( pActor, pExit ) ) {
			return true;
		}
		return false;
	}

	private boolean canUnlock( Actor pActor, Exit pExit ) {
		if ( Debug.isOnFor( this ) ) {
			Debug.debug( this, "canUnlock(" + pActor.debugId() + ", " + pExit.debugId() + ')' );
		}

		// check key item
		final List<Item> keys = pActor.itemsOfTypeVis( KeyIf.class );
		for ( final Item keyItem : keys ) {
			if ( pExit.isUnlockedBy( keyItem ) ) {
				if ( Debug.isOnFor( this ) ) {
					Debug.debug( this, "canUnlock: " + keyItem.debugId() + " unlocks " + pExit.debugId() );
				}
				return true;
			}
		}
		return false;
	}
}
