/*
 * Final, memberless subclass of ContentBase; all behaviour comes from ContentBase.
 */
package unnamed;

public final class DefaultContentBase extends ContentBase {
}
