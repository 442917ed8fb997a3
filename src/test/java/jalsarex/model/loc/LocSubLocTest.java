/*
 * Tests LocSubLoc on a small world: the exits that actors can pass, the id constructor, place
 * equivalence and the pair as a map key.
 */
package jalsarex.model.loc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import jalsarex.model.GameBase;
import jalsarex.model.chars.Actor;
import jalsarex.model.items.Item;
import jalsarex.model.items.Key;
import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

/**
 * LocSubLoc over Location, SubLoc, Exit, Item and Actor.
 */
public class LocSubLocTest {
	/**
	 * JUnit makes a new instance for each test method, so every test builds its own world and the
	 * initializer's exits and keys are never shared.
	 */
	private final GameBase worldM = new GameBase( null, "world" );
	private final Location hallM = new Location( worldM, "hall" );
	private final Location cellarM = new Location( worldM, "cellar" );
	private final SubLoc bedM = new SubLoc( hallM, "bed", true );
	private final SubLoc alcoveM = new SubLoc( hallM, "alcove", false );
	/**
	 * The sleeper and the key holder stand in the same bed, so their results differ only by what
	 * they carry.
	 */
	private final Actor sleeperM = new Actor( bedM, "sleeper" );
	private final Actor keyHolderM = new Actor( bedM, "keyHolder" );
	private final Actor hiderM = new Actor( alcoveM, "hider" );
	private final Item pillowM = new Item( bedM, "pillow" );
	private final Item vaseM = new Item( alcoveM, "vase" );

	{
		// GameBase.owned keeps creation order, and the expected exit lists below depend on it.
		new Exit( bedM, "ladder", cellarM, null, true, null );
		new Exit( hallM, "window", cellarM, null, false, null );
		new Exit( hallM, "trapdoor", cellarM, null, false, "brassKey" );
		new Exit( hallM, "arch", cellarM, null, true, null );
		new Exit( alcoveM, "curtain", hallM, null, false, null );
		new Key( keyHolderM, "brassKey" );
		// not a KeyIf, so it unlocks nothing
		new Item( sleeperM, "brassKey" );
	}

	@Test
	public void findExitsFollowsEnterLeaveAndKeys() {
		// The bed is enter-leave, so the hall's exits join the bed's ladder. The closed window is
		// still listed. The trapdoor is left out because the sleeper's brassKey is a plain Item,
		// not a KeyIf.
		assertEquals( "[ladder, window, arch]", new LocSubLoc( sleeperM ).findExits( sleeperM ).toString() );
		// Only the Key, which implements KeyIf, opens the trapdoor.
		assertEquals( "[ladder, window, trapdoor, arch]",
				new LocSubLoc( keyHolderM ).findExits( keyHolderM ).toString() );
		// The alcove is not enter-leave, so only its own curtain counts.
		assertEquals( "[curtain]", new LocSubLoc( hiderM ).findExits( hiderM ).toString() );
		// A pair made from the hall alone has no sub-location, so the ladder is absent. The key is
		// still taken from the actor argument.
		assertEquals( "[window, trapdoor, arch]", new LocSubLoc( hallM ).findExits( keyHolderM ).toString() );
	}

	@Test
	public void idConstructorResolvesPlacesAndRejectsTheRest() {
		// lookupId searches sleeper, then bed, then hall, then world, and finds cellar among the
		// world's objects.
		final LocSubLoc cellar = new LocSubLoc( sleeperM, "cellar" );
		assertSame( cellarM, cellar.getLoc() );
		assertNull( cellar.getSubLoc() );
		final LocSubLoc bed = new LocSubLoc( sleeperM, "bed" );
		assertSame( hallM, bed.getLoc() );
		assertSame( bedM, bed.getSubLoc() );
		// The key holder owns the Key, so the lookup finds the Key, and the pair becomes the key's
		// own place: bed in hall.
		final LocSubLoc key = new LocSubLoc( keyHolderM, "brassKey" );
		assertSame( hallM, key.getLoc() );
		assertSame( bedM, key.getSubLoc() );

		assertThrows( IllegalStateException.class, () -> new LocSubLoc( sleeperM, "nowhere" ) );
		assertThrows( IllegalStateException.class, () -> new LocSubLoc( sleeperM, "" ) );
		assertThrows( IllegalStateException.class, () -> new LocSubLoc( null, "hall" ) );
	}

	@Test
	public void equivalenceAndMapKey() {
		final LocSubLoc hall = new LocSubLoc( hallM );
		final LocSubLoc bed = new LocSubLoc( bedM );
		final LocSubLoc alcove = new LocSubLoc( alcoveM );
		assertTrue( hall.isEquivLoc( bed ) );
		assertTrue( bed.isEquivLoc( hall ) );
		assertFalse( hall.isEquivLoc( alcove ) );
		// only this side's sub-location is checked
		assertTrue( bed.isEquivLoc( alcove ) );
		assertFalse( alcove.isEquivLoc( bed ) );
		assertFalse( hall.isEquivLoc( new LocSubLoc( cellarM ) ) );
		// Items are placed by their enclosing location and sub-location: the pillow lies in the
		// enter-leave bed, and the vase lies in the alcove.
		assertTrue( hall.isEquivLoc( pillowM ) );
		assertFalse( hall.isEquivLoc( vaseM ) );
		assertTrue( alcove.isEquivLoc( vaseM ) );

		final Map<LocSubLoc, String> map = new HashMap<>();
		map.put( bed, "bed" );
		map.put( hall, "hall" );
		// The pair made from the sleeper finds the bed's entry, so equal location and sub-location
		// must give equal keys and equal hashes.
		assertEquals( "bed", map.get( new LocSubLoc( sleeperM ) ) );
		assertEquals( "hall", map.get( new LocSubLoc( hallM ) ) );
		assertNull( map.get( alcove ) );
	}
}
