package unnamed;

/**
 * Value type. Two templates are equal only when all seven fields are equal.
 */
public final class PromptTemplate {
    public final String id;
    public final String name;
    public final String emoji;
    public final String category;
    public final String description;
    public final String systemPrompt;
    public final String inputHint;

    public PromptTemplate(String id, String name, String emoji, String category, String description, String systemPrompt, String inputHint) {
        this.id = id;
        this.name = name;
        this.emoji = emoji;
        this.category = category;
        this.description = description;
        this.systemPrompt = systemPrompt;
        this.inputHint = inputHint;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PromptTemplate) {
                PromptTemplate template = (PromptTemplate) other;
                // Every field is dereferenced on this side, so a null field throws
                // NullPointerException. All fields must be non-null.
                if (id.equals(template.id) && name.equals(template.name) && emoji.equals(template.emoji) && category.equals(template.category) && description.equals(template.description) && systemPrompt.equals(template.systemPrompt) && inputHint.equals(template.inputHint)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        // Fields are folded in declaration order, and inputHint is added last without mixing. Keep
        // the field set the same as in equals.
        i = CodecBuilder.mix(CodecBuilder.mix(CodecBuilder.mix(CodecBuilder.mix(CodecBuilder.mix(id.hashCode() * 31, 31, this.name), 31, emoji), 31, category), 31, description), 31, systemPrompt);
        return inputHint.hashCode() + i;
    }

    @Override
    public final String toString() {
        // The text lists the fields in declaration order.
        StringBuilder builder = Errors.buildFirst("PromptTemplate(id=", id, ", name=", name, ", emoji=");
        Errors.appendPair(builder, emoji, ", category=", category, ", description=");
        Errors.appendPair(builder, description, ", systemPrompt=", systemPrompt, ", inputHint=");
        return Errors.appendLast(builder, inputHint, ")");
    }
}
