/*
 * Forwards initialisation to detect.init, so it has to run before any strategy compares against
 * detect's constructors.
 */
package detection;

import org.strategoxt.lang.Context;

/**
 * Initialises the "detection" component for InteropRegisterer: fills the constructors and
 * constants of detect from the context's factory.
 */
public class detection_2 
{ 
	public static void init(Context context) {
		detect.init(context);
	}
}
