/*
 * Immutable value holding seven strings for one prompt template, with equals, hashCode and
 * toString each covering every field in declaration order.
 */
package unnamed;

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
                // Each field is compared with String.equals, so a null field in this object throws
                // NullPointerException, while a null field in other only yields false.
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
        // A 31-multiplier polynomial over the same seven fields as equals, so equal templates hash
        // equally. A null field throws NullPointerException.
        i = ((((((id.hashCode() * 31 + this.name.hashCode()) * 31 + emoji.hashCode()) * 31 + category.hashCode()) * 31 + description.hashCode()) * 31 + systemPrompt.hashCode()) * 31);
        return inputHint.hashCode() + i;
    }

    @Override
    public final String toString() {
        // The output takes the form PromptTemplate(id=a, name=b, ..., inputHint=g), with
        // systemPrompt printed in full.
        StringBuilder builder = new StringBuilder("PromptTemplate(id=").append(id).append(", name=").append(name).append(", emoji=");
        builder.append(emoji).append(", category=").append(category).append(", description=");
        builder.append(description).append(", systemPrompt=").append(systemPrompt).append(", inputHint=");
        return builder.append(inputHint).append(")").toString();
    }
}
