/*
 * Base for messages that write themselves to a protobuf CodedOutputStream and compute a hash.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.CodedOutputStream;

public abstract class ProtoMessage{

  protected int memoizedHashCode = 0;

  public abstract void writeTo(CodedOutputStream output);

  public abstract int computeHash(MessageSchema registry);
}
