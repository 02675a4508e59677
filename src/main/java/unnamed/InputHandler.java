/*
 * Declares an empty interface: no methods, constants or nested types.
 */
package unnamed;

public interface InputHandler
{
}
