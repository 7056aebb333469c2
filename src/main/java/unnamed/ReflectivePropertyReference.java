/*
 * Property reference bound to no receiver, built from an owner class, property name, signature and
 * flags.
 */
package unnamed;

public class ReflectivePropertyReference extends kotlin.jvm.internal.PropertyReference1 {
   public ReflectivePropertyReference(Class owner, String name, String signature, int flags) {
      super(kotlin.jvm.internal.CallableReference.NO_RECEIVER, owner, name, signature, flags);
   }

   @Override
   public Object get(Object receiver) {
      this.getGetter();
      throw null;
   }
}
