/*
 * Static Compose helpers: a table of paired function objects, a remembered boolean state tied to
 * an effect keyed on a value, a mapping from a start and end selectable id to per-item ranges over
 * an ordered list, and an ordering rule between two Placement values. The helpers share no state.
 * rememberEffect relies on its two remembered slots being read in the same order on every call.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public abstract class ComposeUtils {

    /**
     * Each spec pairs two objects built by index. FloatToVector and RectToVector take an IdTag as
     * their second element, where the others take a second IdLambda.
     */
    public static final PairSpec FloatToVector = new PairSpec(new IdLambda(14), new IdTag(1));

    public static final PairSpec IntToVector = new PairSpec(new IdLambda(15), new IdLambda(16));

    public static final PairSpec DpToVector = new PairSpec(new IdLambda(17), new IdLambda(18));

    public static final PairSpec DpOffsetToVector = new PairSpec(new IdLambda(19), new IdLambda(20));

    public static final PairSpec SizeToVector = new PairSpec(new IdLambda(21), new IdLambda(22));

    public static final PairSpec OffsetToVector = new PairSpec(new IdLambda(23), new IdLambda(24));

    public static final PairSpec IntOffsetToVector = new PairSpec(new IdLambda(25), new IdLambda(26));

    public static final PairSpec IntSizeToVector = new PairSpec(new IdLambda(27), new IdLambda(28));

    public static final PairSpec RectToVector = new PairSpec(new IdLambda(29), new IdTag(0));

    /**
     * Reads two remembered slots in a fixed order: a Boolean state, created as false when its slot
     * is empty, and an EffectBlock. It then passes the block to EffectRunner.runEffect with the
     * key and returns the state.
     */
    public static final SnapshotMutableStateImpl rememberEffect(EffectKey key, Composer composer, int changed) {
        Object value = composer.rememberedValue();
        if (value == Composer.EMPTY) {
            value = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(value);
        }
        SnapshotMutableStateImpl lookup = (SnapshotMutableStateImpl) value;
        // Changed 4 forces a rebuild, since 4 & 6 == 4. Changed 0 gives (0 ^ 6) = 6 > 4 and defers
        // to composer.changed(key). Changed 2 or 6 fails both tests, so for those values only an
        // empty slot creates a block.
        int shouldUpdate = (changed & 0xe ^ 6) > 4 && composer.changed(key) || (changed & 6) == 4 ? 1 : 0;
        Object effect = composer.rememberedValue();
        if (shouldUpdate != 0 || effect == Composer.EMPTY) {
            effect = new EffectBlock(key, lookup, null, 28);
            composer.updateRememberedValue(effect);
        }
        EffectRunner.runEffect((BinaryLambda) effect, composer, key);
        return lookup;
    }

    /**
     * Returns a map from selectable id to range for every list item from the start anchor's item
     * to the end anchor's item, inclusive. Equal ids give one entry holding range itself; an id
     * missing from the list gives EmptyRanges.EMPTY.
     */
    public static final MutableLongObjectMap collectRanges(TimedRange range, ArrayList list, Function1 keyOf, BinaryLambda onMissing, Function4 onBoundary) {
        long startTime = range.start.selectableId;
        AnchorInfo end = range.end;
        long endTime = end.selectableId;
        if (startTime == endTime) {
            MutableLongObjectMap result = new MutableLongObjectMap();
            result.put(startTime, range);
            return result;
        }
        int size = list.size();
        boolean reversed = false;
        int startIndex = 0;
        int startScan = 0;
        // Linear scan for the first item whose key equals startTime. With duplicate keys the first
        // one wins, and no match leaves -1.
        while (true) {
            if (startScan >= size) {
                startIndex = -1;
                break;
            }
            Object item = list.get(startScan);
            startScan++;
            if (((Number) keyOf.invoke(item)).longValue() == startTime) {
                break;
            }
            startIndex++;
        }
        int endSize = list.size();
        int endIndex = 0;
        int endScan = 0;
        while (true) {
            if (endScan >= endSize) {
                endIndex = -1;
                break;
            }
            Object item = list.get(endScan);
            endScan++;
            if (((Number) keyOf.invoke(item)).longValue() == endTime) {
                break;
            }
            endIndex++;
        }
        if (startIndex != -1 && endIndex != -1) {
            int min = Math.min(startIndex, endIndex);
            int max = Math.max(startIndex, endIndex);
            // For keys [10, 20, 30] with start 30 and end 10, indices 2 and 0 give reversed true,
            // and the walk covers indices 0 to 2.
            if (startIndex > endIndex) {
                reversed = true;
            }
            MutableLongObjectMap result = new MutableLongObjectMap();
            if (min <= max) {
                // Walk every item between the two boundaries, inclusive.
                while (true) {
                    Object item = list.get(min);
                    long longValue = ((Number) keyOf.invoke(item)).longValue();
                    TimedRange resolved;
                    // Boundary items go to onBoundary with true for the start anchor or false for
                    // the end one, plus that anchor's value. Inner items go to onMissing, and a
                    // null answer from either leaves that id out of the map.
                    if (longValue == startTime) {
                        resolved = (TimedRange) onBoundary.invoke(item, Boolean.TRUE, range.start.value, reversed);
                    } else if (longValue == endTime) {
                        resolved = (TimedRange) onBoundary.invoke(item, Boolean.FALSE, end.value, reversed);
                    } else {
                        resolved = (TimedRange) onMissing.apply(item, reversed);
                    }
                    if (resolved != null) {
                        result.put(longValue, resolved);
                    }
                    if (min == max) {
                        return result;
                    }
                    min++;
                }
            }
            return result;
        }
        return EmptyRanges.EMPTY;
    }

    /**
     * If other has ordinal 0, the result is BEFORE; if 2, AFTER. Only ordinal 1 consults anchor: 0
     * gives BEFORE, 1 gives ON, 2 gives AFTER. Any other ordinal calls ErrorSupport.noBranchMatched and
     * returns null.
     */
    public static final Placement resolveAnchor(Placement anchor, Placement other) {
        int ordinal = other.ordinal();
        Placement before = Placement.BEFORE;
        if (ordinal != 0) {
            Placement after = Placement.AFTER;
            if (ordinal != 1) {
                if (ordinal == 2) {
                    return after;
                }
                ErrorSupport.noBranchMatched();
                return null;
            }
            int ordinal1 = anchor.ordinal();
            if (ordinal1 != 0) {
                if (ordinal1 != 1) {
                    if (ordinal1 == 2) {
                        return after;
                    }
                    ErrorSupport.noBranchMatched();
                    return null;
                }
                return Placement.ON;
            }
        }
        return before;
    }
}
