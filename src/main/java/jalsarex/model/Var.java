/*
 * A numeric game factor, such as the experience or work factor in the game settings, saved with
 * them by Java serialization.
 */
package jalsarex.model;

import java.io.Serializable;

/**
 * A factor that a setting can replace.
 */
public class Var implements Serializable {
	private static final long serialVersionUID = 1L;

	private final int valueM;

	public Var( int pValue ) {
		valueM = pValue;
	}

	public int getValue() {
		return valueM;
	}
}
