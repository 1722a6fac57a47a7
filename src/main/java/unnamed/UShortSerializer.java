/*
 * Serializes UShortValue as an inline value named kotlin.UShort carried by a short, reusing
 * ShortSerializer for the descriptor. deserialize reads a short through decodeInline and wraps it;
 * serialize writes the wrapped short through encodeInline. INSTANCE and the shared descriptor are
 * made once in the static initializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.InlineClassDescriptorKt;
import kotlinx.serialization.internal.ShortSerializer;

public final class UShortSerializer implements KSerializer {
	
	public static final UShortSerializer INSTANCE;
	public static final SerialDescriptor descriptor;
	
	@Override
	public final Object deserialize(final Decoder decoder) {
		return new UShortValue(decoder.decodeInline(descriptor).decodeShort());
	}
	
	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}
	
	@Override
	public final void serialize(final Encoder encoder, final Object value) {
		// value must be a UShortValue, or the cast throws ClassCastException.
		encoder.encodeInline(descriptor).encodeShort(((UShortValue)value).value);
	}
	
	static {
		INSTANCE = new UShortSerializer();
		descriptor = InlineClassDescriptorKt.InlinePrimitiveDescriptor("kotlin.UShort", ShortSerializer.INSTANCE);
	}
}
