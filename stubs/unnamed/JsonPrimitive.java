/* Stand-in: kotlinx.serialization.json.JsonPrimitive, which is sealed there, so NullLiteral (JsonNull) extends this one. */
package unnamed;

public abstract class JsonPrimitive {
    public abstract boolean isString();

    public abstract String getContent();

    @Override
    public String toString() {
        return getContent();
    }
}
