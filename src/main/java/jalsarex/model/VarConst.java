/*
 * A numeric game factor that no setter replaces, such as the potion potency.
 */
package jalsarex.model;

/**
 * A constant factor.
 */
public class VarConst extends Var {
	private static final long serialVersionUID = 1L;

	public VarConst( int pValue ) {
		super( pValue );
	}
}
