/*
 * Wraps a Java Class as a Kotlin declaration container that works without full Kotlin reflection.
 * Equality and hashing follow the wrapped class, and member lookup always throws.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ClassReference implements kotlin.jvm.internal.ClassBasedDeclarationContainer {

	public final Class jClass;

	public ClassReference(Class jClass) {
		super();
		// A null class is rejected here, so the hashCode and toString methods can rely on jClass
		// being set.
		Intrinsics.checkNotNullParameter(jClass, "jClass");
		this.jClass = jClass;
	}

	@Override
	public Class getJClass() {
		return this.jClass;
	}

	@Override
	public boolean equals(Object other) {
		// Two references are equal only when both wrap the same Class; any other type, including
		// null, gives false.
		if (other instanceof ClassReference) {
			Class otherClass = ((ClassReference) other).jClass;
			if (Intrinsics.areEqual(this.jClass, otherClass)) {
				return true;
			}
		}

		return false;
	}

	@Override
	public java.util.Collection<kotlin.reflect.KCallable<?>> getMembers() {
		throw new UnsupportedOperationException("Kotlin reflection is not available");
	}

	@Override
	public int hashCode() {
		return this.jClass.hashCode();
	}
	
	@Override
	public String toString() {
		// For example, wrapping String.class gives "class java.lang.String (Kotlin reflection is
		// not available)".
		return new StringBuilder().append(this.jClass).append(" (Kotlin reflection is not available)").toString();
	}
}
