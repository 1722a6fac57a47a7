/*
 * Holds one streamed chat piece: text content, reasoning text, an optional finish reason and
 * optional usage statistics, with value equality and hashing over all four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Delta implements ChatChunk {
    public final String content;
    public final String reasoning;
    public final String finishReason;
    public final UsageStats usage;

    public Delta(String content, String reasoning, String finishReason, UsageStats usage) {
        this.content = content;
        this.reasoning = reasoning;
        this.finishReason = finishReason;
        this.usage = usage;
    }

    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Delta)) return false;
        Delta other = (Delta) o;
        // content and reasoning are compared by calling equals on them, so both must be non-null;
        // finishReason and usage may be null and then match only another null.
        return content.equals(other.content) && reasoning.equals(other.reasoning) && Intrinsics.areEqual(finishReason, other.finishReason) && Intrinsics.areEqual(usage, other.usage);
    }

    @Override public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31; a null finishReason or usage
        // adds 0.
        int result = content.hashCode();
        result = (result * 31 + reasoning.hashCode()) * 31;
        result = (result + (finishReason == null ? 0 : finishReason.hashCode())) * 31;
        result += (usage != null ? usage.hashCode() : 0);
        return result;
    }

    @Override public final String toString() {
        return ("Delta(content=" + content + ", reasoning=" + reasoning + ", finishReason=" + finishReason + ", usage=" + usage + ")");
    }
}
