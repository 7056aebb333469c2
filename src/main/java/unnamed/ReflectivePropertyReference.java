package unnamed;

public class ReflectivePropertyReference extends PropertyReferenceBase {
   public ReflectivePropertyReference(Class owner, String name, String signature, int flags) {
      super(CallableReferenceBase.NO_RECEIVER, owner, name, signature, flags);
   }

   @Override
   public Object get(Object receiver) {
      this.getGetter();
      throw null;
   }
}
