/*
 * Builds a GeneratedMessage by editing a working instance that starts as a fresh message obtained
 * from the immutable default instance. buildPartial freezes that working instance in place through
 * its schema and hands it out. Because of this, any later edit has to go through copyOnWrite,
 * which replaces the frozen instance with a new mutable one merged from it. build runs the same
 * freeze and then rejects a message that fails the full initialization check.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.MessageLite;
import androidx.datastore.preferences.protobuf.MessageLiteOrBuilder;
import androidx.datastore.preferences.protobuf.UninitializedMessageException;

public abstract class MessageBuilder implements Cloneable, MessageLiteOrBuilder {
    public final GeneratedMessage defaultInstance;
    public GeneratedMessage instance;

    public MessageBuilder(GeneratedMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
        if (defaultInstance.isMutable()) {
            ErrorSupport.illegalArgument("Default instance must be immutable.");
            // If illegalArgument returns instead of throwing, throw null still ends construction
            // with a NullPointerException, so a builder never wraps a mutable default.
            throw null;
        }
        this.instance = (GeneratedMessage) defaultInstance.dynamicMethod(4, null);
    }

    @Override
    public final boolean isInitialized() {
        return GeneratedMessage.isInitialized(this.instance, false);
    }

    public final GeneratedMessage build() {
        GeneratedMessage built = buildPartial();
        if (GeneratedMessage.isInitialized(built, true)) {
            return built;
        }
        throw new UninitializedMessageException(built);
    }

    public GeneratedMessage buildPartial() {
        // A frozen instance is returned as it is, so repeated calls hand back the same object
        // without freezing it again.
        if (!this.instance.isMutable()) {
            return this.instance;
        }
        this.instance.getClass();
        // The schema freezes the fields first, and then the message itself is marked immutable.
        SchemaRegistry.INSTANCE.schemaFor(this.instance.getClass()).makeImmutable(this.instance);
        this.instance.makeImmutable();
        return this.instance;
    }

    @Override
    public final Object clone() {
        MessageBuilder builder = (MessageBuilder) this.defaultInstance.dynamicMethod(5, null);
        // The clone and this builder now share the frozen message, and each one's next copyOnWrite
        // gives it a private mutable copy.
        builder.instance = buildPartial();
        return builder;
    }

    public final void copyOnWrite() {
        if (!this.instance.isMutable()) {
            copyOnWriteInternal();
        }
    }

    public void copyOnWriteInternal() {
        GeneratedMessage copyOf = (GeneratedMessage) this.defaultInstance.dynamicMethod(4, null);
        GeneratedMessage current = this.instance;
        // The fresh instance receives every field of the current, possibly frozen, one, so edits
        // continue from the same content.
        SchemaRegistry.INSTANCE.schemaFor(copyOf.getClass()).mergeFrom(copyOf, current);
        this.instance = copyOf;
    }
}
