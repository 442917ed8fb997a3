/*
 * Reflection helpers, used to load optional parts of the game by class name.
 */
package jalsarex.util;

/**
 * Makes objects of classes named at run time.
 */
public class ReflectUtil {
	// shared instance that throws on error
	public static final ReflectUtil errThrowC = new ReflectUtil();

	/**
	 * Makes an object with the class's no-argument constructor.
	 * 
	 * @throws RuntimeException
	 *             naming the class, with the cause, when it can't
	 */
	public Object instance( String pClassName ) {
		try {
			return Class.forName( pClassName ).getDeclaredConstructor().newInstance();
		}
		catch ( final ReflectiveOperationException e ) {
			throw new RuntimeException( "Unable to make an instance of " + pClassName, e );
		}
	}
}
