/*
 * Lazy sequence that keeps a source sequence and two transforms; each iterator call returns a new
 * TransformingIterator over this object, and that iterator reads the three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class TransformingIterable implements LazySequence {
    public final LazySequence source;
    public final Transform transformer;
    public final Transform secondary;

    public TransformingIterable(LazySequence sequence, Transform transformer, Transform secondary) {
        // Only transformer is null-checked; source and secondary may be null.
        Intrinsics.checkNotNullParameter(transformer, "transformer");
        this.source = sequence;
        this.transformer = transformer;
        this.secondary = secondary;
    }

    @Override
    public final Iterator iterator() {
        return new TransformingIterator(this);
    }
}
