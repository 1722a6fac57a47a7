/*
 * Holds the three token counts of one streamed reply as a value. Two instances are equal exactly
 * when all three counts match, and the hash and the text form are built from the same three fields
 * in the same order.
 */
package unnamed;

/** Token counts of a streamed reply, as parsed from a chunk's usage object. */
public final class UsageStats {
    public final int promptTokens;
    public final int completionTokens;
    public final int totalTokens;

    public UsageStats(int promptTokens, int completionTokens, int totalTokens) {
        this.promptTokens = promptTokens;
        this.completionTokens = completionTokens;
        this.totalTokens = totalTokens;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UsageStats)) {
            return false;
        }
        UsageStats other = (UsageStats) o;
        return promptTokens == other.promptTokens && completionTokens == other.completionTokens && totalTokens == other.totalTokens;
    }

    @Override
    public int hashCode() {
        // Folds the counts with multiplier 31; for example 10, 5 and 15 give (10*31+5)*31+15 =
        // 9780.
        return (promptTokens * 31 + completionTokens) * 31 + totalTokens;
    }

    @Override
    public String toString() {
        return "UsageStats(promptTokens=" + promptTokens + ", completionTokens=" + completionTokens + ", totalTokens=" + totalTokens + ")";
    }
}
