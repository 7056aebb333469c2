/*
 * Combines SharedSource and ValueCollector and adds a boolean test on single values.
 */
package unnamed;

public interface Matcher
extends SharedSource,
ValueCollector {
    public boolean matches(Object value);

    @Override
    public Object emit(Object value, Resumable continuation);
}
