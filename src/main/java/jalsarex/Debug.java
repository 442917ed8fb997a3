/*
 * Debug tracing, switched on per class: the system property jalsarex.debug lists the simple names
 * of the classes to trace, comma-separated, as in -Djalsarex.debug=LocSubLoc.
 */
package jalsarex;

import java.util.Arrays;

/**
 * Per-class debug output to standard error.
 */
public class Debug {
	public static boolean isOnFor( Object pObj ) {
		final String classes = System.getProperty( "jalsarex.debug", "" );
		return Arrays.asList( classes.split( "," ) ).contains( pObj.getClass().getSimpleName() );
	}

	public static void debug( Object pObj, String pMsg ) {
		System.err.println( pObj.getClass().getSimpleName() + ": " + pMsg );
	}
}
