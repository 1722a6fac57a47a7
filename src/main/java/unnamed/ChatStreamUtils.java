package unnamed;

import java.util.Iterator;

import androidx.compose.foundation.text.selection.Direction;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionLayoutBuilder;
import androidx.compose.foundation.text.selection.SelectionLayoutKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.TextLayoutResult;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Helpers for drawing defaults, float packing, text offsets and parsing streamed chat responses.
 */
public abstract class ChatStreamUtils {

    // ======== Layout & Paint Defaults ========

    public static final ColorSchemeKeyTokens DefaultContainerColor = ColorSchemeKeyTokens.SurfaceContainerHighest;
    public static final ColorSchemeKeyTokens DefaultVariantColor = ColorSchemeKeyTokens.SurfaceVariant;

    public static final float DisabledAlpha = 0.38F;
    public static final float DefaultStrokeWidth = 6.0F;
    public static final float FullScale = 1.0F;

    // ======== Packing / Bit Helpers ========

    /**
     * Packs two floats into one long: the first in the high 32 bits, the second in the low 32 bits.
     */
    public static final long packFloats(float val1, float val2) {
        long high = Float.floatToRawIntBits(val1);
        // The mask is needed because widening the int would sign-extend and overwrite the high
        // half. Example: packFloats(1.0F, 2.0F) gives 0x3F800000_40000000.
        return Float.floatToRawIntBits(val2) & 0xffffffffL | high << 32;
    }

    // ======== Time / Placement Helpers ========

    public static final Direction otherDirection(Direction xDirection, Direction yDirection, SelectionLayoutBuilder builder, long selectableId,
            Selection.AnchorInfo anchor) {
        // With no comparison time the result comes from the two fallbacks. Otherwise the sign of
        // the comparator result alone decides: negative means the target lies before currentTime.
        if (anchor != null) {
            long anchorSelectableId = anchor.getSelectableId();
            int compare = builder.getSelectableIdOrderingComparator().compare(anchorSelectableId, selectableId);
            if (compare < 0) {
                return Direction.BEFORE;
            }
            if (compare > 0) {
                return Direction.AFTER;
            }
            return Direction.ON;
        }
        return SelectionLayoutKt.resolve2dDirection(xDirection, yDirection);
    }

    /**
     * Resolves the character offset for a packed position within a text layout.
     */
    public static final int getOffsetForPosition(long position, TextLayoutResult textLayoutResult) {
        // Only the low 32 bits are read, which is the second float in the packFloats layout. A NaN
        // passes both range checks and goes to TextLayoutCalls.offsetForPosition.
        int yBits = (int) (0xffffffffL & position);
        if (Float.intBitsToFloat(yBits) <= 0.0F) {
            return 0;
        }
        float y = Float.intBitsToFloat(yBits);
        MultiParagraph multiParagraph = textLayoutResult.getMultiParagraph();
        // Values at or past the multi-paragraph height clamp to the full text length, and values at or below
        // zero clamp to 0.
        if (y >= multiParagraph.getHeight()) {
            return textLayoutResult.getLayoutInput().getText().getText().length();
        }
        return TextLayoutCalls.offsetForPosition(multiParagraph, position);
    }

    // ======== SSE Streaming Parsing Extensions ========

    /**
     * Parses a Server-Sent Events chunk string into a {@link ChatChunk}.
     *
     * Handles both streaming delta objects ({@code choices[].delta})
     * and non-streaming message objects ({@code choices[].message}), plus the
     * {@code [DONE]} sentinel and error objects. Input that cannot be parsed
     * yields {@link EmptyChunk}.
     */
    public static ChatChunk parseStreamChunk(String chunk) {
        // Only an exact match ends the stream, so surrounding whitespace is not accepted. A null
        // chunk throws here, outside the try.
        if (chunk.equals("[DONE]")) {
            return ChunkDone.INSTANCE;
        }
        JsonObject json;
        JsonArray choices;
        try {
            json = JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(chunk));

            // Check for error object at top level
            JsonElement errorElement = json.get("error");
            // An error object wins over any choices in the same chunk. If it has no message, its
            // whole text is used. For other element kinds the raw chunk becomes the message. An
            // explicit "error": null is no error.
            if (errorElement != null && !(errorElement instanceof JsonNull)) {
                String message = chunk;
                if (errorElement instanceof JsonObject) {
                    message = JsonContent.contentOrNull(((JsonObject) errorElement).get("message"));
                    if (message == null) {
                        message = ((JsonObject) errorElement).toString();
                    }
                } else if (errorElement instanceof JsonPrimitive) {
                    message = ((JsonPrimitive) errorElement).getContent();
                }
                return new ErrorMessage(message);
            }

            // Parse choices array
            Object choicesElement = json.get("choices");
            if (choicesElement instanceof JsonArray) {
                choices = (JsonArray) choicesElement;
            } else {
                choices = null;
            }
        } catch (Throwable e) {
            // Anything that fails to parse as a JSON object yields EmptyChunk rather than an
            // exception.
            return EmptyChunk.INSTANCE;
        }
        String accumulatedContent = "";
        try {
            String accumulatedReasoning = "";
            String finishReason = null;

            if (choices != null) {
                // Text from every choice is joined in array order, with no separation by choice
                // index.
                Iterator iterator = choices.iterator();
                while (iterator.hasNext()) {
                    JsonObject choiceObj = JsonElementKt.getJsonObject((JsonElement) iterator.next());

                    // Try delta (streaming) first, then message (non-streaming)
                    JsonElement deltaOrMessage = choiceObj.get("delta");
                    // If a choice has both "delta" and "message", only the delta is read.
                    if (deltaOrMessage == null) {
                        deltaOrMessage = choiceObj.get("message");
                    }
                    JsonObject obj;
                    if (deltaOrMessage != null) {
                        obj = JsonElementKt.getJsonObject(deltaOrMessage);
                    } else {
                        obj = null;
                    }
                    if (obj != null) {
                        String content = JsonContent.contentOrNull(obj.get("content"));
                        if (content == null) {
                            content = "";
                        }
                        accumulatedContent = accumulatedContent + content;
                        String reasoning = JsonContent.contentOrNull(obj.get("reasoning_content"));
                        if (reasoning == null) {
                            reasoning = "";
                        }
                        accumulatedReasoning = accumulatedReasoning + reasoning;
                    }

                    // Grab finish_reason (first non-null wins)
                    String choiceFinishReason = JsonContent.contentOrNull(choiceObj.get("finish_reason"));
                    if (finishReason == null && choiceFinishReason != null) {
                        finishReason = choiceFinishReason;
                    }
                }
            }

            // Parse usage stats
            UsageStats usage = null;
            Object usageElement = json.get("usage");
            if (usageElement instanceof JsonObject) {
                JsonObject usageObj = (JsonObject) usageElement;
                usage = new UsageStats(
                        getIntField(usageObj, "prompt_tokens"),
                        getIntField(usageObj, "completion_tokens"),
                        getIntField(usageObj, "total_tokens"));
            }

            // Return delta or fall back to empty chunk
            if (accumulatedContent.length() != 0 || accumulatedReasoning.length() != 0
                    || finishReason != null || usage != null) {
                return new Delta(accumulatedContent, accumulatedReasoning, finishReason, usage);
            }
        } catch (Throwable e) {
        }
        return EmptyChunk.INSTANCE;
    }

    /**
     * Returns 0 when the field is missing, its string is null, or toIntOrNull gives null for it.
     */
    private static int getIntField(JsonObject usage, String name) {
        JsonElement element = usage.get(name);
        String str;
        Integer value;
        if (element != null && (str = JsonElementKt.getJsonPrimitive(element).getContent()) != null && (value = StringsKt.toIntOrNull(str)) != null) {
            return value;
        }
        return 0;
    }
}
