/*
 * Element group tagged with the name "marker" that holds an enabled flag, four side lengths and an
 * optional weight.
 */
package unnamed;

public final class MarkerItem extends ElementGroup implements ElementTag {
   public boolean enabled;
   public LengthValue leftMarker;
   public LengthValue rightMarker;
   public LengthValue topMarker;
   public LengthValue bottomMarker;
   public Float weight;

   @Override
   public final String getMarkerName() {
      return "marker";
   }
}
