/*
 * Tests the sponsor credits text and the Patreon path, with the stand-in from stubs/ on the class
 * path.
 */
package jalsarex.sponsor;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import jalsarex.util.ReflectUtil;
import org.junit.Test;

/**
 * SponsorMediator.
 */
public class SponsorMediatorTest {
	/**
	 * The test checks only the start and the end of the credits; the sponsors between Sponsor02
	 * and Sponsor32 are not checked one by one.
	 */
	@Test
	public void creditsListSectionsThenThanks() {
		final String credits = SponsorMediator.instanceC.getCredits();
		assertTrue( credits, credits.startsWith( "Writers:\nWriterA.\n\nSuper Sponsors:\n"
				+ "SuperSponsorA, SuperSponsorB, SuperSponsorC, SuperSponsorD and SuperSponsorE.\n\n"
				+ "Sponsors:\nSponsor01, Sponsor02, " ) );
		assertTrue( credits, credits.endsWith( "Sponsor32 and Sponsor33.\n\nThanks go to everyone who has taken "
				+ "the time to suggest improvements or report issues and bugs in the game." ) );
	}

	@Test
	public void patreonLoadsOnceByName() {
		// The second getPatreon call must return the very object made by the first, not load
		// another.
		final SponsorMediator mediator = new SponsorMediator();
		assertTrue( mediator.isPatreonBuild() );
		final PatreonIf patreon = mediator.getPatreon();
		assertTrue( patreon instanceof Patreon );
		assertSame( patreon, mediator.getPatreon() );

		// Class.forName fails, and ReflectUtil wraps the ClassNotFoundException in a
		// RuntimeException whose message names the class.
		final RuntimeException e = assertThrows( RuntimeException.class,
				() -> ReflectUtil.errThrowC.instance( "jalsarex.sponsor.Missing" ) );
		assertTrue( e.getMessage().contains( "jalsarex.sponsor.Missing" ) );
		assertTrue( e.getCause() instanceof ClassNotFoundException );
	}
}
