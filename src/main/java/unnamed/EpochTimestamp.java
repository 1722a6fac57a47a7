/*
 * Holds epoch seconds and a nanosecond fraction read from a parsed date. It converts them to a
 * kotlin Instant, rejecting seconds outside Instant's range and clamping the result once the
 * fraction has been added.
 */
package unnamed;

import kotlin.time.Instant;

public final class EpochTimestamp implements ParsedInstant {
    public final long timestampSeconds;
    public final int fractionOfSecondInNanoseconds;

    /**
     * The constructor takes the fraction first and the seconds second, the reverse of the field
     * order.
     */
    public EpochTimestamp(int fractionOfSecondInNanoseconds, long timestampSeconds) {
        this.timestampSeconds = timestampSeconds;
        this.fractionOfSecondInNanoseconds = fractionOfSecondInNanoseconds;
    }

    @Override
    public final Instant toInstant() {
        Instant min = Instant.Companion.getMIN$kotlin_stdlib();
        long minSeconds = min.getEpochSeconds();
        long seconds = this.timestampSeconds;
        // Seconds outside Instant MIN to MAX throw IllegalArgumentException. Once inside that range, results are
        // clamped instead.
        if (seconds >= minSeconds) {
            Instant max = Instant.Companion.getMAX$kotlin_stdlib();
            if (seconds <= max.getEpochSeconds()) {
                long nanos = fractionOfSecondInNanoseconds;
                // floor division of the nanoseconds into whole seconds
                long carrySeconds = nanos / 1000000000L;
                // The XOR with 1000000000 is negative only when nanos is negative, and only then
                // is an inexact quotient lowered. For example, nanos = -1 divides to 0 and becomes
                // a carry of -1.
                if ((nanos ^ 0x3b9aca00L) < 0L && carrySeconds * 1000000000L != nanos) {
                    carrySeconds += -1L;
                }
                long totalSeconds = seconds + carrySeconds;
                // Overflow is only possible when seconds and carry share a sign and the sum's sign
                // differs from it. A positive overflow returns max, and a negative one falls
                // through to min.
                if ((seconds ^ totalSeconds) < 0L && (carrySeconds ^ seconds) >= 0L) {
                    // the addition overflowed
                    if (seconds > 0L) {
                        return max;
                    }
                } else if (totalSeconds >= -31557014167219200L) {
                    if (totalSeconds > 31556889864403199L) {
                        return max;
                    }
                    // floor modulo of the nanoseconds
                    long nanosOfSecond = nanos % 1000000000L;
                    // The added term is 1000000000 when the remainder is negative. So nanos = -1
                    // yields 999999999 nanoseconds, with totalSeconds one lower.
                    return new Instant(totalSeconds, (int) (nanosOfSecond
                            + (((nanosOfSecond ^ 0x3b9aca00L) & (-nanosOfSecond | nanosOfSecond)) >> 63 & 0x3b9aca00L)));
                }
                return min;
            }
        }
        throw new IllegalArgumentException("The parsed date is outside the range representable by Instant (Unix epoch second " + seconds + ")");
    }
}
