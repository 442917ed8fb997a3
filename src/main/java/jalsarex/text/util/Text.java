/*
 * Text helpers for building sentences from game objects and names.
 */
package jalsarex.text.util;

import java.util.List;

/**
 * Sentence building.
 */
public class Text {
	/**
	 * Joins as "a", "a and b" or "a, b and c"; an empty list gives "".
	 */
	public static String listNouns( List<?> pItems ) {
		final StringBuilder sb = new StringBuilder();
		for ( int i = 0; i < pItems.size(); i++ ) {
			if ( i > 0 ) {
				sb.append( i == pItems.size() - 1 ? " and " : ", " );
			}
			sb.append( pItems.get( i ) );
		}
		return sb.toString();
	}
}
