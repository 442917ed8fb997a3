/*
 * A dictionary noun: its root and its plural. findOrCreate keeps one noun per kind and root, made
 * on the first request, and works out the regular English plural when none is given. Nouns are
 * saved with Java serialization as part of the game settings.
 */
package jalsarex.parser.dict;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * A noun with its plural, shared per kind and root.
 */
public class Noun implements Serializable {
	private static final long serialVersionUID = 1L;

	// kind, then root
	private static final Map<String, Map<String, Noun>> nounsC = new HashMap<>();

	private final String rootM;
	private final String pluralM;

	private Noun( String pRoot, String pPlural ) {
		rootM = pRoot;
		pluralM = pPlural;
	}

	/**
	 * A null plural means the regular one.
	 */
	public static synchronized Noun findOrCreate( String pRoot, String pKind, String pPlural ) {
		return nounsC.computeIfAbsent( pKind, pK -> new HashMap<>() ).computeIfAbsent( pRoot,
				pR -> new Noun( pRoot, pPlural != null ? pPlural : regularPlural( pRoot ) ) );
	}

	private static String regularPlural( String pRoot ) {
		if ( pRoot.matches( ".*([sxz]|ch|sh)" ) ) {
			return pRoot + "es";
		}
		if ( pRoot.matches( ".*[^aeiou]y" ) ) {
			return pRoot.substring( 0, pRoot.length() - 1 ) + "ies";
		}
		return pRoot + "s";
	}

	public String getRoot() {
		return rootM;
	}

	public String toString( boolean pPlural ) {
		return pPlural ? pluralM : rootM;
	}
}
