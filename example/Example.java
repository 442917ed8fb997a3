/*
 * A short example of the library: builds a small world, prints the exits that two actors can
 * pass, the money text of fresh game settings, the sponsor credits and whether this is a Patreon
 * build. Run after the build with: java -cp target/classes example/Example.java
 */
import jalsarex.model.GameBase;
import jalsarex.model.Globals;
import jalsarex.model.chars.Actor;
import jalsarex.model.items.Key;
import jalsarex.model.loc.Exit;
import jalsarex.model.loc.LocSubLoc;
import jalsarex.model.loc.Location;
import jalsarex.model.loc.SubLoc;
import jalsarex.sponsor.SponsorMediator;
import jalsarex.text.util.Text;

/**
 * Walks through the model's parts once.
 */
public class Example {
	public static void main( String[] pArgs ) {
		final GameBase world = new GameBase( null, "world" );
		final Location hall = new Location( world, "hall" );
		final Location cellar = new Location( world, "cellar" );
		final SubLoc bed = new SubLoc( hall, "bed", true );
		new Exit( hall, "arch", cellar, null, true, null );
		new Exit( hall, "trapdoor", cellar, null, false, "brassKey" );
		final Actor guest = new Actor( bed, "guest" );
		final Actor butler = new Actor( hall, "butler" );
		new Key( butler, "brassKey" );
		for ( final Actor actor : new Actor[] { guest, butler } ) {
			System.out.println( actor + " can take: " + Text.listNouns( new LocSubLoc( actor ).findExits( actor ) ) );
		}

		final Globals globals = new Globals();
		System.out.println( "Money: one " + globals.getMoney() + ", two " + globals.getMonies() + " ("
				+ globals.getMoneySymbol() + "), " + globals.getVersion() );
		System.out.println();
		System.out.println( SponsorMediator.instanceC.getCredits() );
		System.out.println();
		System.out.println( "Patreon build: " + SponsorMediator.instanceC.isPatreonBuild() );
	}
}
