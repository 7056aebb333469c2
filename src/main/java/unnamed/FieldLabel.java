/*
 * Field cardinality labels; both REPEATED and PACKED count as repeated.
 */
package unnamed;

public enum FieldLabel {
  REQUIRED,
  OPTIONAL,
  REPEATED,
  ONE_OF,
  PACKED;

  public boolean isRepeated() {
    return this == REPEATED || this == PACKED;
  }
}
