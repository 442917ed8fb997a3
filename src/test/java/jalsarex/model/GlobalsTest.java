/*
 * Tests the game settings: their defaults, the money text from the money noun, and that a saved
 * instance loads with its changed settings.
 */
package jalsarex.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import jalsarex.parser.dict.Noun;
import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Globals and its money noun.
 */
public class GlobalsTest {
	/**
	 * Fresh settings start with the coin noun. Setting a new denomination by its root changes the
	 * singular, the plural and the symbol together.
	 */
	@Test
	public void settingsAndMoneyText() {
		final Globals globals = new Globals();
		assertEquals( "coin", globals.getMoney() );
		assertEquals( "coins", globals.getMonies() );
		assertEquals( 'c', globals.getMoneySymbol() );
		assertEquals( "V0.40", globals.getVersion() );

		globals.setMoneyDenom( "penny" );
		assertEquals( "penny", globals.getMoney() );
		// The plural comes from Noun.regularPlural: penny ends in a consonant then y, so the y
		// becomes ies.
		assertEquals( "pennies", globals.getMonies() );
		assertEquals( 'p', globals.getMoneySymbol() );
		// findOrCreate gives back the one noun it keeps for a kind and root, so this passes only
		// if the settings hold that same shared currency noun.
		assertSame( Noun.findOrCreate( "penny", "currency", null ), globals.getMoneyDenom() );

		globals.setMoneyDenom( "box" );
		// box ends in x, so the first rule in regularPlural adds es.
		assertEquals( "boxes", globals.getMonies() );
		// In day the y follows a vowel, so the y rule does not match and a plain s is added.
		assertEquals( "days", Noun.findOrCreate( "day", "time", null ).toString( true ) );
		// A given plural is kept as is; the regular rules would have given gooses.
		assertEquals( "geese", Noun.findOrCreate( "goose", "bird", "geese" ).toString( true ) );
	}

	@Test
	public void saveAndLoadKeepsChanges() throws Exception {
		final Globals globals = new Globals();
		globals.setMoneyDenom( "penny" );
		globals.setExpFac( new Var( 7 ) );
		globals.setShowQuestMsgs( false );
		globals.setInitialHp( 9 );
		globals.setLvlHpSides( 8 );

		// Closing the stream at the end of the try flushes it, which must happen before
		// toByteArray reads the bytes.
		final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try ( ObjectOutputStream out = new ObjectOutputStream( bytes ) ) {
			out.writeObject( globals );
		}
		final Globals loaded;
		try ( ObjectInputStream in = new ObjectInputStream( new ByteArrayInputStream( bytes.toByteArray() ) ) ) {
			loaded = (Globals) in.readObject();
		}
		// The loaded noun is a new object made by deserialization, not the one in findOrCreate's
		// map, so only its text is compared.
		assertEquals( "pennies", loaded.getMonies() );
		assertEquals( 7, loaded.getExpFac().getValue() );
		assertFalse( loaded.isShowQuestMsgs() );
		assertEquals( 9, loaded.getInitialHp() );
		assertEquals( 8, loaded.getLvlHpSides() );
		// Potency is never set in this test; the check expects 500 to come back from the round
		// trip.
		assertEquals( 500, loaded.getPotionPotency().getValue() );
	}
}
