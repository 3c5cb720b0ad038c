/*
 * Callback for an action taking no arguments and returning nothing.
 */
package eu.taltarix.presidents;

public interface SimpleAction
{
	public void execute();
}
