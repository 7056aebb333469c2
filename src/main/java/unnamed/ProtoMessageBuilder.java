/*
 * Builder for a proto message, made from a given default instance; clone returns the result of
 * copyBuilder, and getDefaultInstanceForType returns the inherited defaultInstance field.
 */
package unnamed;

public final class ProtoMessageBuilder extends MessageBuilder implements DefaultInstanceProvider {
    @Override
    public final Object clone() {
        return copyBuilder();
    }

    @Override
    public final ProtoMessage getDefaultInstanceForType() {
        return defaultInstance;
    }

    public ProtoMessageBuilder(ProtoMessage defaultInstance) {
        super(defaultInstance);
    }
}
