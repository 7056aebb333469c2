/*
 * Abstract subclass of DelegateRoot that adds no members or behaviour of its own.
 */
package unnamed;

public abstract class AbstractDelegateBase extends DelegateRoot {
}
