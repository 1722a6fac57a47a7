/*
 * Markdown is rendered through a fresh Composer and read back from the shown tree as plain texts,
 * text-style names, spans and the system clipboard. compose builds a new Composer on every call,
 * with a clipboard local bound to the application context. styleOf and spanOf turn what was shown
 * into values that can be compared. Block layout, inline markup and the code block's copy button
 * are checked separately, so each test sees only its own composition.
 */
package unnamed

import android.content.ClipboardManager
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.coroutines.EmptyCoroutineContext

/** MarkdownRenderer.Markdown composed: blocks as styled texts, inline markup as spans, the code block's copy button. */
@RunWith(RobolectricTestRunner::class)
class MarkdownRendererTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    private fun compose(markdown: String): Shown {
        // The clipboard local is paired with a Clipboard over the app context, so the copy button
        // writes somewhere the test can read back through the system ClipboardManager.
        val composer = Composer(EmptyCoroutineContext, arrayOf(PlatformLocals.LocalClipboard, Clipboard(context)))
        // The content lambda gets the composer as its first argument and casts it back to
        // Composer. The trailing null and 0 are passed as they stand.
        composer.setContent({ c, _ -> MarkdownRenderer.Markdown(markdown, null, c as Composer, 0) }, null)
        return composer.shown
    }

    /**
     * find gives the first shown node whose text equals the given string, and the !! fails the
     * test when none exists. The node's style is expected to be a TextStyle, and only its name is
     * compared.
     */
    private fun Shown.styleOf(text: String) = (find(text)!!.style as TextStyle).name

    private fun AnnotatedString.spanOf(part: String): Any {
        // indexOf takes the first occurrence, so each part must be unique in the text. In "a b c d
        // e f g h ****", "b" is found at index 2 and "h" at index 14.
        val start = text.indexOf(part)
        // single throws unless exactly one span covers precisely the part, so a missing span or a
        // doubled span both fail.
        return spans.single { it.start == start && it.end == start + part.length }.item
    }

    @Test
    fun blocksAreShownAsStyledTexts() {
        // Traced: "#### Deep" still maps to heading3. Each bullet becomes a "•" text followed by
        // its item, with nesting kept. "3)" is shown as "3.". Each quote line stays a separate
        // text. The two plain lines join with a newline, and "---" adds no text.
        val shown = compose("# Title\n## Sub\n#### Deep\n- item\n  - nested\n3) third\n> quoted\n> more\n\nplain\nnext line\n\n---\n")
        assertEquals(
            listOf("Title", "Sub", "Deep", "•", "item", "•", "nested", "3.", "third", "quoted", "more", "plain\nnext line"),
            shown.texts(),
        )
        assertEquals("heading1", shown.styleOf("Title"))
        assertEquals("heading2", shown.styleOf("Sub"))
        assertEquals("heading3", shown.styleOf("Deep"))
        assertEquals("body", shown.styleOf("plain\nnext line"))
    }

    @Test
    fun inlineMarkupBecomesSpans() {
        // The first colour shows up as the code span's background. All markers are removed, the
        // link keeps only "h", and the empty "****" stays literal.
        val text = MarkdownRenderer.parseInline(0x112233, 0x0000FF, "a **b** __c__ *d* _e_ `f` ~~g~~ [h](http://x.y) ****")
        assertEquals("a b c d e f g h ****", text.text)
        assertEquals(FontWeightValue.BOLD, (text.spanOf("b") as SpanStyle).fontWeight)
        assertEquals(FontWeightValue.BOLD, (text.spanOf("c") as SpanStyle).fontWeight)
        assertEquals(FontStyleValue(1), (text.spanOf("d") as SpanStyle).fontStyle)
        assertEquals(FontStyleValue(1), (text.spanOf("e") as SpanStyle).fontStyle)
        val code = text.spanOf("f") as SpanStyle
        assertEquals(FontFamilies.MONOSPACE, code.fontFamily)
        assertEquals(Colors.fromArgb(0x112233), code.background)
        assertEquals(TextDecoration.LINE_THROUGH, (text.spanOf("g") as SpanStyle).decoration)
        // The link is the only annotation. Bold, italic, code and strike-through are spans, not
        // annotations.
        val link = text.annotations.single()
        assertEquals("http://x.y", (link.item as UrlLink).url)
        // The link covers exactly "h": 14 to 15 in the rendered text.
        assertEquals(text.text.indexOf("h") to text.text.indexOf("h") + 1, link.start to link.end)
        assertEquals(TextDecoration.UNDERLINE, (link.item as UrlLink).styles.style.decoration)
    }

    @Test
    fun codeBlockShowsItsCodeAndCopiesIt() {
        // A fence with a language tag shows the tag and a copy button above the code, and the
        // indentation of "  y()" survives.
        val shown = compose("intro\n```kotlin\nval x = 1\n  y()\n```\nafter")
        assertEquals(listOf("intro", "kotlin", "复制代码", "val x = 1\n  y()", "after"), shown.texts())
        // The code block's text is styled, with a single monospace span.
        assertEquals(FontFamilies.MONOSPACE, (shown.find("val x = 1\n  y()")!!.styled!!.spans.single().item as SpanStyle).fontFamily)
        // Clicking the copy button should place the code, without the fence or tag, on the system
        // clipboard.
        shown.find("复制代码")!!.click()
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("val x = 1\n  y()", clipboard.primaryClip!!.getItemAt(0).text.toString())
        // A fence never closed still shows what follows it.
        assertTrue(compose("```\nopen fence").texts().contains("open fence"))
    }
}
