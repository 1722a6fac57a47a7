/*
 * Registers a protobuf descriptor, tag 1 wrapped with tag 2, when the class loads. It also
 * provides one shared encoder whose encode always throws EncodingException naming the given
 * object.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;

public final class TwoTagEncoderB implements ObjectEncoder {

	public static final TwoTagEncoderB instance = new TwoTagEncoderB();

	static {
		// Built for its side effect; the result is not kept.
		DescriptorRegistry.register(Descriptors.wrap(Protobuf.class, Descriptors.withTag(Descriptors.wrap(Protobuf.class, new AtProtobuf(1)), 2)));
	}

	@Override
	public final void encode(Object obj, Object obj2) {
		throw new EncodingException("Cannot encode " + obj);
	}
}
