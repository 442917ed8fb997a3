/*
 * Supplies sponsor credits and optional Patreon support behind SponsorIf through one shared
 * instance. The name lists come from fixed arrays: sponsors and super sponsors are sorted and
 * deduplicated with a case-insensitive collator, while writers keep their array order, and
 * getCredits joins all of them into one text block. The Patreon implementation is created by
 * reflection on first request and remembered. A failed attempt turns the feature off for the rest
 * of the run.
 */
package jalsarex.sponsor;

import jalsarex.text.util.Text;
import jalsarex.util.ReflectUtil;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;

/**
 * Mediator between the GUI and the concrete bits.
 */
public class SponsorMediator implements SponsorIf {
	// shared instance
	public static final SponsorMediator instanceC = new SponsorMediator();

	private PatreonIf patreonM;
	private boolean patreonEnM = true;
	private Collator collatorM;

	/**
	 * UK collation at secondary strength with canonical decomposition makes names that differ only
	 * in case, or in composed versus decomposed accents, compare equal, while different accents
	 * still differ.
	 */
	public SponsorMediator() {
		collatorM = Collator.getInstance( Locale.UK );
		collatorM.setStrength( Collator.SECONDARY ); // ignore case
		collatorM.setDecomposition( Collator.CANONICAL_DECOMPOSITION );
	}

	@Override
	public String getCredits() {
		// Each non-empty section is a heading line, then the Text.listNouns list ending in a full
		// stop, then a blank line. The closing thanks sentence is always added, so the result is
		// never empty.
		final StringBuilder sb = new StringBuilder();
		final List<String> writers = getWriters();
		if ( !writers.isEmpty() ) {
			sb.append( "Writers:" ).append( '\n' ).append( Text.listNouns( writers ) ).append( '.' ).append( '\n' );
			sb.append( '\n' );
		}
		final List<String> supers = getSuperSponsors();
		if ( !supers.isEmpty() ) {
			sb.append( "Super Sponsors:" ).append( '\n' ).append( Text.listNouns( supers ) ).append( '.' ).append( '\n' );
			sb.append( '\n' );
		}
		final List<String> sponsors = getSponsors();
		if ( !sponsors.isEmpty() ) {
			sb.append( "Sponsors:" ).append( '\n' ).append( Text.listNouns( sponsors ) ).append( '.' ).append( '\n' );
			sb.append( '\n' );
		}
		sb.append( "Thanks go to everyone who has taken the time to suggest improvements "
				+ "or report issues and bugs in the game." );

		return sb.toString();
	}

	@Override
	public boolean isPatreonBuild() {
		return checkPatreon();
	}

	@Override
	public PatreonIf getPatreon() {
		checkPatreon();
		return patreonM;
	}

	public List<String> getSponsors() {
		// The collator-ordered TreeSet sorts the names and drops any that compare equal, such as
		// two spellings that differ only in case.
		final TreeSet<String> set = new TreeSet<>( collatorM );
		set.addAll( Arrays.asList( sponsorsC ) );
		return new ArrayList<>( set );
	}

	public List<String> getSuperSponsors() {
		final TreeSet<String> set = new TreeSet<>( collatorM );
		set.addAll( Arrays.asList( supersC ) );
		return new ArrayList<>( set );
	}

	public List<String> getWriters() {
		// Not sorted. The fixed-size list is backed by the array, so it cannot grow.
		return Arrays.asList( writersC );
	}

	private boolean checkPatreon() {
		// optional class loaded by reflection; disabled once it cannot be found
		if ( patreonM == null && patreonEnM ) {
			try {
				// A ClassCastException from an object that is not a PatreonIf is also a
				// RuntimeException, so it too leaves patreonM null and disables the feature.
				patreonM = (PatreonIf) ReflectUtil.errThrowC.instance( "jalsarex.sponsor.Patreon" );
			}
			catch ( final RuntimeException e ) {
			}
			// After the first attempt either patreonM is set or patreonEnM is false, so later
			// calls skip reflection. getPatreon returns null when the feature is disabled.
			patreonEnM = patreonM != null;
			return patreonEnM;
		}
		return patreonEnM;
	}

	/**
	 * These static arrays are initialized after instanceC, so the constructor must not read them.
	 */
	private static final String[] supersC = { "SuperSponsorA", "SuperSponsorB", "SuperSponsorC", "SuperSponsorD",
			"SuperSponsorE", };

	private static final String[] sponsorsC = { "Sponsor01", "Sponsor02", "Sponsor03", "Sponsor04",
			"Sponsor05", "Sponsor06", "Sponsor07", "Sponsor08", "Sponsor09", "Sponsor10", "Sponsor11",
			"Sponsor12", "Sponsor13", "Sponsor14", "Sponsor15", "Sponsor16", "Sponsor17", "Sponsor18",
			"Sponsor19", "Sponsor20", "Sponsor21", "Sponsor22", "Sponsor23", "Sponsor24", "Sponsor25",
			"Sponsor26", "Sponsor27", "Sponsor28", "Sponsor29", "Sponsor30", "Sponsor31", "Sponsor32", "Sponsor33", };

	private static final String writersC[] = { "WriterA", };
}
